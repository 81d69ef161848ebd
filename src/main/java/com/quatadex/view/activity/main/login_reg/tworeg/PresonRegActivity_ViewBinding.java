/*
 * Binds a PresonRegActivity to its layout. It fills the phone, code, send-code and next-button
 * fields and routes clicks on the close button and the two text buttons to onViewClicked. Those
 * three views are stored here because unbind needs them to detach the listeners. The send-code and
 * next buttons get their listeners from the activity itself. unbind nulls everything and can be
 * called only once.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class PresonRegActivity_ViewBinding implements Unbinder {
    private PresonRegActivity target;

    private View view7f0802da;
    private View view7f0804a9;
    private View view7f0804ab;

    public PresonRegActivity_ViewBinding(PresonRegActivity target) {
        // Uses the decor view as the root, so lookups cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public PresonRegActivity_ViewBinding(final PresonRegActivity target, View source) {
        this.target = target;

        View view;
        // Throws, naming the quoted field, when an id is absent or the view has a different type.
        target.regPhone = Utils.findRequiredViewAsType(source, R.id.reg_phone, "field 'regPhone'", EditText.class);
        target.regCode = Utils.findRequiredViewAsType(source, R.id.reg_code, "field 'regCode'", EditText.class);
        target.regSendCode = Utils.findRequiredViewAsType(source, R.id.reg_send_code, "field 'regSendCode'", Button.class);
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextBtn'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.reg_close, "method 'onViewClicked'");
        view7f0802da = view;
        // Clicks reach onViewClicked through a debounced listener, so a fast double tap on
        // text1_btn starts only one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text1_btn, "method 'onViewClicked'");
        view7f0804a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text2_btn, "method 'onViewClicked'");
        view7f0804ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PresonRegActivity target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.regPhone = null;
        target.regCode = null;
        target.regSendCode = null;
        target.nextBtn = null;

        // The listeners hold the activity, so detaching them lets the views release it after
        // unbind.
        view7f0802da.setOnClickListener(null);
        view7f0802da = null;
        view7f0804a9.setOnClickListener(null);
        view7f0804a9 = null;
        view7f0804ab.setOnClickListener(null);
        view7f0804ab = null;
    }
}
