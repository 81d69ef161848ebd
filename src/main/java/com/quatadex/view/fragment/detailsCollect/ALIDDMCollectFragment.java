/*
 * Shows a placeholder page that loads no data. onCreateView inflates fragment_collect, passes it
 * through ScreenAdapterTools, and binds the no_content view with ButterKnife. onDestroyView then
 * releases that binding, so each created view is bound once and unbound once.
 */
package com.quatadex.view.fragment.detailsCollect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;

/**
 * Collection page that only holds the no_content placeholder and loads nothing. No screen in
 * the app hosts it.
 */
public class ALIDDMCollectFragment extends Fragment {
    /**
     * Holds the binding from the latest onCreateView. onDestroyView can rely on it being set,
     * because a view is always created before it is destroyed.
     */
    Unbinder unbinder;
    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null by unbind, so it is valid
     * only between onCreateView and onDestroyView.
     */
    @BindView(R.id.no_content)
    RelativeLayout noContent;

    /**
     * Stores the argument as its decimal string under "ONE"; a null argument is stored as the
     * string "null".
     */
    public static ALIDDMCollectFragment newInstance(BigInteger one){
        // Example: newInstance(BigInteger.valueOf(12)) stores the string "12" under "ONE".
        Bundle args = new Bundle();
        args.putString("ONE",""+one);
        ALIDDMCollectFragment fragment = new ALIDDMCollectFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params on the layout's root element are not applied
        // from a container.
        View inflate = View.inflate(getContext(), R.layout.fragment_collect, null);
        //重置一个适配的基数
        ScreenAdapterTools.getInstance().reset(getContext());
        //加载这个view
        ScreenAdapterTools.getInstance().loadView(inflate);
        // The Unbinder is kept so onDestroyView can clear the bound field for this view.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a new binding, so one unbind per created view.
        unbinder.unbind();
    }
}
