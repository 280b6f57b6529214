/*
 * Base activity that installs one fragment animator for every fragment transition before any view
 * exists, then leaves layout choice, view lookup, data loading and listener wiring to subclass
 * hooks.
 */
package com.baseframe.ui.activity;

import android.os.Bundle;
import android.view.View;

import me.yokeyword.fragmentation.SupportActivity;

import app.animation.AnimatorHolder;

/**
 * <p>Activity基类</p>
 * Inflates getLayoutId, then calls initView, initData and initListener in that order.
 */
public abstract class BaseActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every fragment transition of the app runs with the holder's animation pair.
        setFragmentAnimator(new AnimatorHolder().getAnimator());
        // The layout is set before the hooks run, so initView can already find its views through
        // findView.
        setContentView(getLayoutId());
        initView();
        initData();
        initListener();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
