/*
 * Adds a presenter made by the subclass, so each creation of the view gets a fresh presenter bound
 * to this fragment.
 */
package com.baseframe.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import presenter.BasePresenter;

/**
 * <p>带Presenter的Fragment基类</p>
 * The presenter is created and attached before initView, and detached (its requests cancelled)
 * when the view goes.
 */
public abstract class BasePFragment<P extends BasePresenter> extends BaseFragment {

    private P presenter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Created and attached before super.onViewCreated, so initView, initData and initListener
        // can already use getPresenter.
        presenter = createPresenter();
        presenter.attachView(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching clears the presenter's view, so late responses are dropped by its callbacks
        // instead of reaching a destroyed layout.
        presenter.detachView();
        super.onDestroyView();
    }

    public P getPresenter() {
        return presenter;
    }

    public abstract P createPresenter();
}
