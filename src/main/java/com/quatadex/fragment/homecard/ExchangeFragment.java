/*
 * Shows the points-card page, which holds a single image. newInstance stores the given number as a
 * string argument. onCreateView inflates the layout and binds the img field through ButterKnife.
 * onActivityCreated then loads a fixed image address into that view, and onDestroyView releases
 * the binding. This order matters, because img is only set between the bind and the unbind.
 */
package com.quatadex.fragment.homecard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.glide.MyImageView;

import java.math.BigInteger;

/**
 * 积分卡
 */
public class ExchangeFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.img1)
    MyImageView img;
    public static ExchangeFragment newInstance(BigInteger content){
        Bundle bundle = new Bundle();
        // The concatenation turns the BigInteger into its decimal text, so 10 is stored as "10",
        // and a null argument is stored as "null".
        bundle.putString("ZERO",""+content);
        ExchangeFragment exchangeFragment = new ExchangeFragment();
        exchangeFragment.setArguments(bundle);
        return exchangeFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.fragment_exchange,null);
        // Binding must happen here, before onActivityCreated reads img; the returned Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String banner="http://www.shop.example/images/anzhuo/1.jpg";
        img.setImageURL(banner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound field when the view is torn down; onCreateView binds again if
        // the view is recreated.
        unbinder.unbind();
    }
}
