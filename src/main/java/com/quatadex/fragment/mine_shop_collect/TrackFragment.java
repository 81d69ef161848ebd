/*
 * Shows the browsing footprints stored in the local AddTrack greenDAO table and lets the user
 * clear them. onActivityCreated loads all rows and copies each into a CollectShop. adapter() then
 * shows them in a reversed list, or the no_content placeholder when there are none. Tapping an
 * item opens Goods_xq_Activity with that row's t_id. The delete button asks for confirmation in a
 * CertifyJobDialog before deleting every AddTrack row. The static instance field points at the
 * fragment whose view was made last.
 */
package com.quatadex.fragment.mine_shop_collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.bean.collect.CollectShop;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.greendao.AddTrack;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.view_adapter.collect.CollectShopAdapter;
import com.example.greendaodemo.database.AddTrackDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class TrackFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.no_content)
    RelativeLayout noContent;
    @BindView(R.id.comm_rc)
    RecyclerView commRc;
    @BindView(R.id.comm_del_btn)
    Button commDelBtn;
    @BindView(R.id.comm_rl)
    RelativeLayout commRl;

    /**
     * Rows in the order loadAll returns them; filled in the same loop as collectShops, so index i
     * of both lists describes the same footprint.
     */
    private List<AddTrack> addTracks;
    /**
     * Cleared before refilling, so a repeated onActivityCreated does not append duplicate entries.
     */
    private List<CollectShop> collectShops = new ArrayList<>();
    private AddTrackDao addTrackDao;
    public static TrackFragment instance;

    public static TrackFragment newInstance(BigInteger one) {
        Bundle args = new Bundle();
        args.putString("ONE", "" + one);
        TrackFragment fragment = new TrackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = View.inflate(getContext(), R.layout.fragment_track, null);
        instance = this;
        //重置一个适配的基数
        ScreenAdapterTools.getInstance().reset(getContext());
        //加载这个view

        ScreenAdapterTools.getInstance().loadView(inflate);
        unbinder = ButterKnife.bind(this, inflate);

        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the bound views already exist when adapter() touches them.
        addTrackDao = GreenDaoUtils.getDaoSession().getAddTrackDao();
        addTracks = addTrackDao.loadAll();
        collectShops.clear();
        for (int i = 0; i < addTracks.size(); i++) {
            Long id = addTracks.get(i).getId();
            String t_id = addTracks.get(i).getT_id();
            String t_img = addTracks.get(i).getT_img();
            String t_name = addTracks.get(i).getT_name();
            String t_price = addTracks.get(i).getT_price();

            // The constructor takes id, t_id, t_name, t_price, t_img, which is a different order
            // from the getters read above.
            collectShops.add(new CollectShop(id, t_id, t_name, t_price, t_img));
        }
        adapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    /**
     * Rebinds from the collectShops already in memory; the table is not reloaded here.
     */
    public void  refresh(){
        adapter();
    }


    private void adapter() {
        // With at least one entry the list is shown; with none, only the placeholder appears and
        // no click listener is set on the delete button by this method.
        if (collectShops.size() >= 1) {
            noContent.setVisibility(View.GONE);
            commRc.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Reverse layout plus stackFromEnd draws entries from the top in reverse table order,
            // so rows [A, B, C] show C first.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            commRc.setLayoutManager(layoutManager);
            final CollectShopAdapter collectShopAdapter = new CollectShopAdapter(getContext(), collectShops);
            commRc.setAdapter(collectShopAdapter);

            collectShopAdapter.setOnItemClickListener(new CollectShopAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int position) {
                    Intent intent = new Intent(getContext(), Goods_xq_Activity.class);
                    // The adapter position is looked up in addTracks, which lines up index for
                    // index with the collectShops list the adapter displays.
                    intent.putExtra("goods_id", addTracks.get(position).getT_id());
                    startActivity(intent);
                }

                @Override
                public void setOnItemLongClick(View view, int postion) {

                }
            });


            commDelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(getContext());
                    dialog.show();
                    // Nothing is deleted until the right-hand button is pressed; the left button
                    // only closes the dialog.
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
                            // Removes every row from the AddTrack table, then swaps the list for
                            // the placeholder; collectShops and addTracks keep their current
                            // contents.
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
        // Nulls the bound view fields once the view hierarchy is gone.
        unbinder.unbind();
    }
}
