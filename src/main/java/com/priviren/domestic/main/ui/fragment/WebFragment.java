/*
 * Shows a page title and loads a web address, both carried in the arguments bundle that
 * newInstance fills, with a back button that pops this fragment.
 */
package com.priviren.domestic.main.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.baseframe.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.ClickUtils;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;

/**
 * 网页（用户协议、隐私政策）
 */
public class WebFragment extends BaseFragment {

    private WebView webView;

    /**
     * Use this instead of the constructor: arguments survive recreation, while a fragment built
     * with new WebFragment() has none and initView would fail reading the title.
     */
    public static WebFragment newInstance(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_web;
    }

    @Override
    public void initView() {
        ((TextView) findView(R$id.tv_title)).setText(getArguments().getString("title"));
        webView = (WebView) findView(R$id.web_view);
    }

    @Override
    public void initData() {
        // Runs after initView, so webView is already assigned.
        webView.loadUrl(getArguments().getString("url"));
    }

    @Override
    public void initListener() {
        // Debounced, so rapid taps on back pop only once.
        ClickUtils.applySingleDebouncing(findView(R$id.iv_back), v -> pop());
    }
}
