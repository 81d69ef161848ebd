/*
 * Connects ALIDDFukutaSubsidiaryActivity's annotated view fields and its back-button click to
 * views in the layout, and undoes that on unbind. The constructor looks up each view by id and
 * fails if one is absent. unbind clears the fields and the listener, and may run only once per
 * binding.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatadex.R;

public class ALIDDFukutaSubsidiaryActivity_ViewBinding implements Unbinder {
    private ALIDDFukutaSubsidiaryActivity target;

    private View addBackView;

    public ALIDDFukutaSubsidiaryActivity_ViewBinding(ALIDDFukutaSubsidiaryActivity target) {
        // Searches the whole window, so it must run after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    public ALIDDFukutaSubsidiaryActivity_ViewBinding(final ALIDDFukutaSubsidiaryActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.mydata = Utils.findRequiredViewAsType(source, R.id.mydata, "field 'mydata'", TextView.class);
        target.mycompany = Utils.findRequiredViewAsType(source, R.id.mycompany, "field 'mycompany'", TextView.class);
        target.myphone = Utils.findRequiredViewAsType(source, R.id.myphone, "field 'myphone'", TextView.class);
        View view;
        // The listener skips rapid repeat taps and otherwise calls onViewClicked, which closes the
        // activity.
        view = Utils.findRequiredView(source, R.id.add_back, "method 'onViewClicked'");
        addBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ALIDDFukutaSubsidiaryActivity target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.subTitle = null;
        target.mydata = null;
        target.mycompany = null;
        target.myphone = null;

        // Removing the listener means the view no longer holds the activity through the listener.
        addBackView.setOnClickListener(null);
        addBackView = null;
    }
}
