/*
 * Stand-in for com.generallibrary, the app author's own library, which no registry serves;
 * written for this project. The base Activity whose onCreate runs the screen's set-up steps in
 * order.
 */
package com.generallibrary.base;

import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen: onCreate calls initVar, initView, initListener and loadData, in that order. Each
 * does nothing unless a subclass overrides it; initView is where the content view is set.
 */
public abstract class DifBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVar();
        initView();
        initListener();
        loadData();
    }

    /** Reads the intent and sets up fields. */
    protected void initVar() {
    }

    /** Sets the content view and finds the views. */
    protected void initView() {
    }

    /** Attaches the listeners. */
    protected void initListener() {
    }

    /** Starts loading the screen's data. */
    protected void loadData() {
    }

    /**
     * Hook for a screen that handles messages it sends itself; empty by default, and the base
     * sends none.
     */
    public void handleMessage(Message msg) {
    }
}
