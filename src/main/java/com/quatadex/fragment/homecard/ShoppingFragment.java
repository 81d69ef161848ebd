/*
 * Shows the shopping-card page, with an image and a list built on CardShopAdapter. newInstance
 * stores the given number as a string argument. onCreateView inflates the layout and binds cardRc
 * and img through ButterKnife. onActivityCreated configures the list, hides it and loads a fixed
 * image address into img. onDestroyView releases the binding, so these fields are usable only
 * between onCreateView and onDestroyView.
 */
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
import com.quatadex.view.view_adapter.card.CardShopAdapter;

import java.math.BigInteger;

/**
 * 购物卡
 */
public class ShoppingFragment extends Fragment {

    Unbinder unbinder;

    @BindView(R.id.home_gidd_rc_inside)
    RecyclerView cardRc;
    @BindView(R.id.img)
    MyImageView img;

    public static ShoppingFragment newInstance(BigInteger content){
        Bundle bundle = new Bundle();
        // The concatenation stores the number's decimal text, for example "10", and a null
        // argument is stored as "null".
        bundle.putString("TEN",""+content);
        ShoppingFragment shoppingFragment = new ShoppingFragment();
        shoppingFragment.setArguments(bundle);
        return shoppingFragment;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_shoppingc,null);
        // Binding here fills cardRc and img, which onActivityCreated uses right after.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A span count of 1 with vertical orientation lays the grid out as a single column.
        cardRc.setLayoutManager(new GridLayoutManager(getContext(),1,GridLayoutManager.VERTICAL,false));
        // The adapter is created from the activity alone, so any items come from the adapter
        // itself.
        CardShopAdapter shopAdapter = new CardShopAdapter(getActivity());
        cardRc.setAdapter(shopAdapter);
        cardRc.setHasFixedSize(true);
        shopAdapter.notifyDataSetChanged();
        // Turning off focus keeps the list from taking focus within the page.
        cardRc.setFocusable(false);
        // The list is hidden right after setup, so only the image is visible.
        cardRc.setVisibility(View.GONE);
        String banner="http://www.shop.example/images/anzhuo/4.jpg";
        img.setImageURL(banner);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the fields bound in onCreateView; they must not be used after this.
        unbinder.unbind();
    }
}
