/*
 * Acts as the single host activity: it inflates a layout with one container and loads one root
 * fragment into it, chosen by a stored first-use flag. The flag is set to false only by the
 * agreement screen once the user confirms.
 */
package com.priviren.domestic.main.ui.activity;

import com.baseframe.ui.activity.BaseActivity;
import com.blankj.utilcode.util.SPStaticUtils;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.ui.fragment.AgreementFragment;
import com.priviren.domestic.main.ui.fragment.MainFragment;

public class MainActivity extends BaseActivity {
    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_main;
    }

    @Override
    public void initView() {
        // The key defaults to true, so a fresh install shows the agreement screen first, and every
        // later start goes straight to the main screen.
        boolean isFirstUse = SPStaticUtils.getBoolean("isFirstUse", true);
        if (isFirstUse) {
            loadRootFragment(R$id.fl_main, AgreementFragment.newInstance());
        } else {
            loadRootFragment(R$id.fl_main, MainFragment.newInstance());
        }
    }

    @Override
    public void initListener() {
    }
}
