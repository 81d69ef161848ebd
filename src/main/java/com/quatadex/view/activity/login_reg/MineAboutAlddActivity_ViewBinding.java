/*
 * Generated ButterKnife binding that wires the About screen's back button to
 * MineAboutAlddActivity.onViewClicked and removes that wiring on unbind.
 */
package com.quatadex.view.activity.login_reg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

//关于我们
public class MineAboutAlddActivity_ViewBinding implements Unbinder {
    private MineAboutAlddActivity target;

    private View insallBackView;

    @UiThread
    public MineAboutAlddActivity_ViewBinding(MineAboutAlddActivity target) {
        // Searches from the window's decor view, so the back button is found wherever the layout
        // places it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineAboutAlddActivity_ViewBinding(final MineAboutAlddActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no insall_back view; the description string names the method in
        // that error.
        view = Utils.findRequiredView(source, R.id.insall_back, "method 'onViewClicked'");
        insallBackView = view;
        // The debouncing listener ignores repeat clicks that arrive before the previous one is
        // handled, so a double tap finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listener drops its reference to the activity.
        insallBackView.setOnClickListener(null);
        insallBackView = null;
    }
}
