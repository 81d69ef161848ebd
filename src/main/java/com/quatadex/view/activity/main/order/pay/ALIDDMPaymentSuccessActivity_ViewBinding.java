/*
 * Connects ALIDDMPaymentSuccessActivity to its layout. The constructor looks up both buttons by
 * id, writes them into the activity's fields, and puts a debouncing click listener on the back
 * view that calls onViewClicked. unbind undoes this exactly once: it clears the fields and the
 * listener, and a second call throws because target is already null.
 */
package com.quatadex.view.activity.main.order.pay;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMPaymentSuccessActivity_ViewBinding implements Unbinder {
    private ALIDDMPaymentSuccessActivity target;

    private View paymentBackView;

    @UiThread
    public ALIDDMPaymentSuccessActivity_ViewBinding(ALIDDMPaymentSuccessActivity target) {
        // When only the activity is given, the lookup starts from its window's decor view, which
        // holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ALIDDMPaymentSuccessActivity_ViewBinding(final ALIDDMPaymentSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The quoted field name is used in the error raised when no view with this id exists or it
        // is not a Button.
        target.goHome = Utils.findRequiredViewAsType(source, R.id.go_home, "field 'goHome'", Button.class);
        target.lookOrder = Utils.findRequiredViewAsType(source, R.id.look_order, "field 'lookOrder'", Button.class);
        view = Utils.findRequiredView(source, R.id.payment_back, "method 'onViewClicked'");
        paymentBackView = view;
        // DebouncingOnClickListener ignores clicks that come too close together, so a double tap
        // on back calls onViewClicked only once.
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
        ALIDDMPaymentSuccessActivity target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goHome = null;
        target.lookOrder = null;

        // Removing the listener drops its reference to the activity before the view reference is
        // released.
        paymentBackView.setOnClickListener(null);
        paymentBackView = null;
    }
}
