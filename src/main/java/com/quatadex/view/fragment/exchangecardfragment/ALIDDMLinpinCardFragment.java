/*
 * Shows the gift-card page. onCreateView inflates fragment_lipincard and binds its RecyclerView
 * and image. onActivityCreated then attaches a CardCopiesAdapter to the list, hides the list, and
 * loads a fixed banner address into the image. The onActivityCreated setup reads the bound fields,
 * so it depends on onCreateView having run first. onDestroyView releases the binding afterwards.
 */
package com.quatadex.view.fragment.exchangecardfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.baseUtils.glide.MyImageView;
import com.quatadex.view.viewAdapter.home.card.CardCopiesAdapter;

import java.math.BigInteger;

/**
 * 礼品卡
 */
public class ALIDDMLinpinCardFragment extends Fragment {

    /**
     * Returned by ButterKnife.bind in onCreateView. Unbinding sets cardRc and img to null, so
     * neither may be used after onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Bound to the home_gidd_rc_inside view. onActivityCreated sets it up again each time it runs.
     */
    @BindView(R.id.home_gidd_rc_inside)
    RecyclerView cardRc;
    /**
     * A MyImageView rather than a plain ImageView, because onActivityCreated loads it through
     * setImageURL.
     */
    @BindView(R.id.img)
    MyImageView img;

    /**
     * Stores content as its decimal string under "ONE"; a null content becomes the string "null".
     */
    public static ALIDDMLinpinCardFragment newInstance(BigInteger content){
        // Example: a content of 7 is stored as "7".
        Bundle bundle = new Bundle();
        bundle.putString("ONE",""+content);
        ALIDDMLinpinCardFragment linpinCardFragment = new ALIDDMLinpinCardFragment();
        linpinCardFragment.setArguments(bundle);
        return linpinCardFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, like the other pages, so the container argument is not used.
        View view = View.inflate(getContext(), R.layout.fragment_lipincard,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A one-column vertical grid lays the items out as a plain list.
        cardRc.setLayoutManager(new GridLayoutManager(getContext(),1,GridLayoutManager.VERTICAL,false));
        // The adapter receives only the activity. This fragment passes it no data list, so the
        // items come from CardCopiesAdapter itself.
        CardCopiesAdapter copiesAdapter = new CardCopiesAdapter(getActivity());
        cardRc.setAdapter(copiesAdapter);
        // With a fixed size, adapter content changes do not make the RecyclerView re-measure
        // itself.
        cardRc.setHasFixedSize(true);
        copiesAdapter.notifyDataSetChanged();
        // Not focusable, so the list does not take focus when the page is laid out.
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
