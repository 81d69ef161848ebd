/*
 * Shows the user's browsing track, read from a local greenDAO table on each resume and drawn as a
 * reversed list, or an empty-state view when the table is empty. onResume copies every AddTrack
 * row into the collectShops list, which adapter() then renders. A tap opens either a goods page or
 * a shop page, chosen by the row's type. The delete button asks for confirmation and then clears
 * the whole table. Views are bound in onCreateView and released in onDestroyView.
 */
package com.quatadex.view.fragment.detailsCollect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShop;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.greendao.AddTrack;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.viewAdapter.mine.collect.CollectShopAdapter;
import com.example.greendaodemo.database.AddTrackDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class ALIDDMTrackFragment extends Fragment {

    public static ALIDDMTrackFragment instance;
    @BindView(R.id.no_content)
    RelativeLayout noContent;
    @BindView(R.id.comm_rc)
    RecyclerView commRc;
    Unbinder unbinder;
    @BindView(R.id.comm_del_btn)
    Button commDelBtn;
    @BindView(R.id.comm_rl)
    RelativeLayout commRl;
    /**
     * Cache built from the database. It is reused across resumes, so it is cleared before each
     * rebuild to avoid duplicate rows.
     */
    private List<CollectShop> collectShops = new ArrayList<>();
    private List<AddTrack> addTracks;
    /**
     * Obtained in onResume. The delete handler uses it, and that handler is only set up after
     * onResume has run.
     */
    private AddTrackDao addTrackDao;

    public static ALIDDMTrackFragment newInstance(BigInteger text) {
        Bundle bundle = new Bundle();
        bundle.putString("ONE", "" + text);
        ALIDDMTrackFragment fragment = new ALIDDMTrackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_track, null);
        instance = this;
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        addTrackDao = GreenDaoUtils.getDaoSession().getAddTrackDao();
        // Loads every stored track row each time the fragment resumes, so changes made elsewhere
        // appear on return.
        addTracks = addTrackDao.loadAll();
        collectShops.clear();
        for (int i = 0; i < addTracks.size(); i++) {
            Long id = addTracks.get(i).getId();
            String t_id = addTracks.get(i).getT_id();
            String t_img = addTracks.get(i).getT_img();
            String t_name = addTracks.get(i).getT_name();
            String t_price = addTracks.get(i).getT_price();
            String type = addTracks.get(i).getType();
            // The values are passed to CollectShop in the order id, t_id, t_name, t_price, t_img,
            // type, which is not the order they were read in.
            collectShops.add(new CollectShop(id, t_id, t_name, t_price, t_img, type));
        }
        adapter();


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
        }
    }

    /**
     * Redraws from the cached collectShops without reading the database again.
     */
    public void refresh() {
        adapter();
    }

    private void adapter() {
        // At least one row shows the list and wires up the click and delete handlers; with zero
        // rows only the empty view is shown, and the delete button gets no listener.
        if (collectShops.size() >= 1) {
            noContent.setVisibility(View.GONE);
            commRc.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setReverseLayout(true);//列表翻转
            manager.setStackFromEnd(true);//设置锚点
            commRc.setLayoutManager(manager);
            CollectShopAdapter adapter = new CollectShopAdapter(getContext(), collectShops);
            commRc.setAdapter(adapter);
            adapter.setOnItemClickListener(new CollectShopAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int position) {
                    // Navigation happens only when PreventOnclickUtils.isFastClick() returns true.
                    if (PreventOnclickUtils.isFastClick()) {
                        // Type "1" opens the goods detail screen and "2" the shop detail screen; a
                        // row with any other type does nothing on tap.
                        if ("1".equals(collectShops.get(position).getType())) {
                            Intent intent = new Intent(getContext(), ALIDDMGoodsDetailsActivity.class);
                            intent.putExtra("goods_id", collectShops.get(position).getId());
                            startActivity(intent);
                        } else if ("2".equals(collectShops.get(position).getType())) {
                            Intent intent = new Intent(getContext(), OptionalShopXqActivity.class);
                            intent.putExtra("goods_id", collectShops.get(position).getId());
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void setOnItemLongClick(View view, int position) {
                }
            });
            commDelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is shown first, and its text and buttons are set afterwards.
                    CertifyJobDialog dialog = new CertifyJobDialog(getContext());
                    dialog.show();
                    dialog.setHintText("确认清空我的足迹？");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes every track row from the database and switches to the empty
                            // view. collectShops still holds the old entries until the next
                            // onResume rebuilds it, so a refresh() before then would draw them
                            // again.
                            addTrackDao.deleteAll();
                            noContent.setVisibility(View.VISIBLE);
                            commRc.setVisibility(View.GONE);
                            dialog.dismiss();
                        }
                    });
                }
            });
        } else {
            noContent.setVisibility(View.VISIBLE);
            commRc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The unbinder is the one from the last bind,
        // and it throws if this object was already unbound.
        unbinder.unbind();
    }

}
