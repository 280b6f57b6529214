/*
 * Shows the records of one category and lets the user follow a record's store link or read its
 * introduction. newInstance stores the title and category id in the arguments; initView shows the
 * title and attaches the adapter, and initData asks the presenter for records. The presenter
 * delivers them to showRecords. A store tap checks by substring whether androidCode needs a
 * particular installed app, then opens androidCode joined with the target URL as a VIEW intent.
 * One IntroduceDialog is created lazily and reused for every later introduction.
 */
package com.priviren.domestic.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseframe.ui.fragment.BasePFragment;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.adapter.CategoryDetailsAdapter;
import com.priviren.domestic.main.bean.PageBean;

import java.net.URLEncoder;

import utils.ToastUtils;

import presenter.CategoryDetailsPresenter;

import app.dialog.IntroduceDialog;

/**
 * 分类详情
 */
public class CategoryDetailsFragment extends BasePFragment<CategoryDetailsPresenter> {

    private TextView titleView;

    private RecyclerView listView;

    private IntroduceDialog introDialog;

    private CategoryDetailsAdapter detailsAdapter = new CategoryDetailsAdapter();

    /**
     * 调起APP
     *
     * @param activity activity
     */
    private void openUrl(Activity activity, String url) {
        // Any failure, including no activity being able to handle the URI, is caught and only
        // printed, so the user sees no feedback.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断某app是否已经安装
     *
     * @param context     context对象
     * @param packageName packageName
     * @return true 已安装；false 未安装
     */
    private boolean isAppInstalled(Context context, String packageName) {
        // Flags 0 is enough for an existence check; NameNotFoundException is the only
        // not-installed signal and makes the result false.
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * The keys name and categoryId must match the ones initView and initData read back.
     */
    public static CategoryDetailsFragment newInstance(String name, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("categoryId", id);
        CategoryDetailsFragment fragment = new CategoryDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String encodeUrl(String url) {
        if (url == null || url.equals("")) {
            return "";
        }
        String encoded = "";
        try {
            encoded = URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encoded;
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_category_details;
    }

    @Override
    public CategoryDetailsPresenter createPresenter() {
        return new CategoryDetailsPresenter();
    }

    /**
     * A non-zero code leaves the current list in place; on success the records replace the
     * adapter's data completely.
     */
    public void showRecords(PageBean bean) {
        if (bean.getCode() == 0) {
            detailsAdapter.setNewInstance(bean.getData().getRecords());
        }
    }

    @Override
    public void initData() {
        getPresenter().loadRecords(getArguments().getString("categoryId"));
    }

    @Override
    public void initView() {
        titleView = (TextView) findView(R$id.tv_title);
        listView = (RecyclerView) findView(R$id.rv_list);
        titleView.setText(getArguments().getString("name"));
        listView.setLayoutManager(new LinearLayoutManager(_mActivity));
        listView.setAdapter(detailsAdapter);
    }

    @Override
    public void initListener() {
        ClickUtils.applySingleDebouncing(findView(R$id.iv_back), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
        detailsAdapter.setListener(new CategoryDetailsAdapter.OnDetailsActionListener() {
            @Override
            public void onStoreClick(PageBean.DataBean.RecordsBean.PlatInfoListBean platInfo) {
                // The branches are tried in order, and one stops the click only when androidCode
                // contains its marker and the package it checks is absent; the matching branch
                // shows a fixed toast and returns.
                if (platInfo.getAndroidCode().contains("taobao") &&
                        !isAppInstalled(_mActivity, "com.taobao.taobao")) {
                    ToastUtils.showText("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u624b\u673a\u6dd8\u5b9dAPP");
                    return;
                } else if (platInfo.getAndroidCode().contains("tmall") &&
                        !isAppInstalled(_mActivity, "com.tmall.wireless")) {
                    ToastUtils.showText("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u624b\u673a\u5929\u732bAPP");
                    return;
                } else if (platInfo.getAndroidCode().contains("jdmobile") &&
                        !isAppInstalled(_mActivity, "com.jingdong.app.mall")) {
                    ToastUtils.showText("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u4eac\u4e1cAPP");
                    return;
                } else if (platInfo.getAndroidCode().contains("pdd") &&
                        !isAppInstalled(_mActivity, "com.xunmeng.pinduoduo")) {
                    ToastUtils.showText("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u62fc\u591a\u591aAPP");
                    return;
                }
                String openUrl = platInfo.getAndroidCode().contains("pdd") ?
                        platInfo.getAndroidCode() + encodeUrl(platInfo.getTargetUrl()) :
                        platInfo.getAndroidCode() + platInfo.getTargetUrl();
                openUrl(_mActivity, openUrl);
            }

            @Override
            public void onMoreClick(PageBean.DataBean.RecordsBean record) {
                // The dialog is built on first use with the record's text; later taps only replace
                // its text, so the same instance is shown each time.
                if (ObjectUtils.isNotEmpty(introDialog)) {
                    introDialog.setIntroText(record.getIntroduction());
                } else {
                    introDialog = new IntroduceDialog(_mActivity, record.getIntroduction());
                }
                introDialog.show();
            }
        });
    }
}
