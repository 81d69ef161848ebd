/*
 * Connects ALIDDMMineMachineRecordActivity to its layout. The constructor writes the RecyclerView
 * and the empty-state TextView into the activity, and attaches a debouncing listener on the back
 * view that calls onViewClicked. unbind clears both fields and the listener, and may run only
 * once.
 */
package com.quatadex.view.activity.main.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineMachineRecordActivity_ViewBinding implements Unbinder {
    private ALIDDMMineMachineRecordActivity target;

    private View machineRecordBackView;

    @UiThread
    public ALIDDMMineMachineRecordActivity_ViewBinding(ALIDDMMineMachineRecordActivity target) {
        // Uses the window's decor view as the lookup root, which needs the content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ALIDDMMineMachineRecordActivity_ViewBinding(final ALIDDMMineMachineRecordActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup raises an error naming the field if the id is missing or the view
        // has the wrong type.
        target.recordRc = Utils.findRequiredViewAsType(source, R.id.record_rc, "field 'recordRc'", RecyclerView.class);
        target.noRecordText = Utils.findRequiredViewAsType(source, R.id.no_record_text, "field 'noRecordText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.machine_record_back, "method 'onViewClicked'");
        machineRecordBackView = view;
        // Rapid repeated taps on back are collapsed into one call to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ALIDDMMineMachineRecordActivity target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recordRc = null;
        target.noRecordText = null;

        // The listener is removed so the view no longer keeps the activity alive.
        machineRecordBackView.setOnClickListener(null);
        machineRecordBackView = null;
    }
}
