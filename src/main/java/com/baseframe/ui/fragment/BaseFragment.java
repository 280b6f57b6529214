/*
 * Base fragment that inflates its layout without attaching it to the container, keeps that root
 * view for later lookups, and runs the subclass hooks once the fragment's view exists.
 */
package com.baseframe.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * <p>Fragment基类</p>
 * Inflates getLayoutId, then calls initView, initData and initListener in that order.
 */
public abstract class BaseFragment extends SupportFragment {

    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here would add it a second time.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    /**
     * Looks only inside this fragment's own layout; rootView is null before onCreateView, so
     * calling this earlier throws NullPointerException.
     */
    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
