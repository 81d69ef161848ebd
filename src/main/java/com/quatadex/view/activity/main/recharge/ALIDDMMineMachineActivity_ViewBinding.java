/*
 * Connects ALIDDMMineMachineActivity to its layout. The constructor writes the two input fields
 * and the submit button into the activity, and gives the back view a debouncing listener that
 * calls onViewClicked. unbind clears those fields and the listener once, and throws if it is
 * called again.
 */
package com.quatadex.view.activity.main.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDMMineMachineActivity_ViewBinding implements Unbinder {
    private ALIDDMMineMachineActivity target;

    private View machineBackView;

    @UiThread
    public ALIDDMMineMachineActivity_ViewBinding(ALIDDMMineMachineActivity target) {
        // When only the activity is given, views are looked up from its window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ALIDDMMineMachineActivity_ViewBinding(final ALIDDMMineMachineActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an error naming machCardNumber if the id is missing or the view is not an
        // EditText.
        target.machCardNumber = Utils.findRequiredViewAsType(source, R.id.mach_card_number, "field 'machCardNumber'", EditText.class);
        target.machUpCode = Utils.findRequiredViewAsType(source, R.id.mach_up_code, "field 'machUpCode'", EditText.class);
        target.machTopBtn = Utils.findRequiredViewAsType(source, R.id.mach_top_btn, "field 'machTopBtn'", Button.class);
        view = Utils.findRequiredView(source, R.id.machine_back, "method 'onViewClicked'");
        machineBackView = view;
        // Debouncing drops rapid repeat taps, so one burst of clicks finishes the screen once.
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
        ALIDDMMineMachineActivity target = this.target;
        // A null target means unbind already ran, and a second call is refused with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.machCardNumber = null;
        target.machUpCode = null;
        target.machTopBtn = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        machineBackView.setOnClickListener(null);
        machineBackView = null;
    }
}
