/*
 * Supplies the view for the evaluation tab: it inflates a fixed layout with no parent, runs it
 * through the screen adaptation tool, and returns it without binding any data.
 */
package com.quatadex.fragment.goodsfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 评价
 */
public class EvaluateFragment extends Fragment  {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.fragment_evaluate,null);

        //适配
        ScreenAdapterTools.getInstance().reset(getContext());
        // The adaptation tool is reset with this fragment's context first; loadView then adjusts
        // the freshly inflated tree.
        ScreenAdapterTools.getInstance().loadView(view);

        return view;
    }

}
