package com.quatadex.fragment.homecard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.glide.MyImageView;
import com.quatadex.view.view_adapter.card.CardCopiesAdapter;

import java.math.BigInteger;

/**
 * 礼品卡
 */
public class LinpinCardFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.home_gidd_rc_inside)
    RecyclerView cardRc;
    @BindView(R.id.img)
    MyImageView img;

    /**
     * Stores content as its decimal string under "ONE"; a null content becomes the string "null".
     */
    public static LinpinCardFragment newInstance(BigInteger content){
        Bundle bundle = new Bundle();
        bundle.putString("ONE",""+content);
        LinpinCardFragment linpinCardFragment = new LinpinCardFragment();
        linpinCardFragment.setArguments(bundle);
        return linpinCardFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_lipincard,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A one-column vertical grid lays the items out as a plain list.
        cardRc.setLayoutManager(new GridLayoutManager(getContext(),1,GridLayoutManager.VERTICAL,false));
        CardCopiesAdapter copiesAdapter = new CardCopiesAdapter(getActivity());
        cardRc.setAdapter(copiesAdapter);
        // With a fixed size, adapter content changes do not make the RecyclerView re-measure
        // itself.
        cardRc.setHasFixedSize(true);
        copiesAdapter.notifyDataSetChanged();
        cardRc.setFocusable(false);
        // The list is fully set up but left GONE, so it takes no layout space.
        cardRc.setVisibility(View.GONE);
        String banner="http://www.shop.example/images/anzhuo/3.jpg";
        // Runs after onCreateView has bound img, so the field is set here.
        img.setImageURL(banner);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder throws if called twice, so this must run exactly once per onCreateView.
        unbinder.unbind();
    }
}
