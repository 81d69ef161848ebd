/*
 * Shows one category's content in a vertical RecyclerView whose background is painted from a color
 * string. newInstance packs the category, position, size, color and type into the fragment's
 * arguments. onCreateView inflates the layout, stores itself in the static instance, finds the
 * list and reads those arguments back. onActivityCreated then builds the adapter from them, so the
 * arguments must already be set through newInstance before the view is created.
 */
package com.quatadex.view.fragment.eventPlanning;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.view.viewAdapter.home.eventPlanning.ALIDDMEventOneAdapter;

/**
 * 内容页
 */

public class ALIDDMComContentFragment extends Fragment {

    private RecyclerView mRecyclerview;
    private LinearLayoutManager mLayoutManager;
    private HomeComPlanningBean.DataBean.CategoryBean data;//要显示的内容
    private static final String KEY = "title";//存储对象数据的关键字
    private static final String POSITION = "position";
    private static final String SIZE = "size";
    private static final String COLOR = "color";
    private static final String COM_TYPE = "com_type";
    private Handler handler;
    private int position = 0;
    private int size = 0;
    private String stringColor;
    private String stringType;

    //静态引用，保存最近创建的实例
    public static ALIDDMComContentFragment instance;


    //创建fragment时的 加载机制
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.item_live_content_fragment, null);

        // Overwritten on every view creation, so this points at whichever instance most recently
        // created its view, not necessarily the visible one.
        instance = this;

        //初始化ui
        mRecyclerview = view.findViewById(R.id.my_recyclerview);


        //获取fragment携带的数据 就是内容 单个item的内容
        data = (HomeComPlanningBean.DataBean.CategoryBean) getArguments().getSerializable(KEY);
        // Ints missing from the bundle come back as 0 and missing strings as null.
        position = getArguments().getInt(POSITION);
        size = getArguments().getInt(SIZE);
        stringColor = getArguments().getString(COLOR);
        stringType = getArguments().getString(COM_TYPE);
        return view;
    }


    @Override

    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, when mRecyclerview has been found and data, stringType and
        // stringColor have been read from the arguments.
        adapter();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }


    /**
     * Attaches a fresh layout manager and an adapter built from the type, category and color, then
     * resets the list to its top item with zero offset.
     */
    private void adapter() {
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        ALIDDMEventOneAdapter adapter = new ALIDDMEventOneAdapter(getContext(), stringType, data, stringColor);
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setFocusable(true);
        mRecyclerview.scrollToPosition(0);
        // The cast holds because a LinearLayoutManager was set a few lines above.
        mLayoutManager = (LinearLayoutManager) mRecyclerview.getLayoutManager();
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        // Color.parseColor throws for a string it cannot parse, such as null or "red-ish", so the
        // color passed to newInstance must be a form like "#RRGGBB".
        mRecyclerview.setBackgroundColor(Color.parseColor(stringColor));

        adapter.notifyDataSetChanged();
    }

    /**
     * The category must be Serializable-compatible, as it is stored with putSerializable and read
     * back with the same key in onCreateView.
     */
    public static ALIDDMComContentFragment newInstance(HomeComPlanningBean.DataBean.CategoryBean category, int position,
                                                       int size, String color, String type) {
        ALIDDMComContentFragment fragment = new ALIDDMComContentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, category);
        bundle.putInt(POSITION, position);
        bundle.putInt(SIZE, size);
        bundle.putString(COLOR, color);
        bundle.putString(COM_TYPE, type);
        fragment.setArguments(bundle);

        return fragment;
    }

}
