/*
 * Hosts three tab fragments in a child fragment manager and switches between them by hiding and
 * showing, not replacing, so each tab keeps its views and state. initView swaps in any fragments
 * the manager restored after recreation, found by their index tag, and initListener then checks
 * the first button, which fires the listener and shows tab 0.
 */
package com.priviren.domestic.main.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.baseframe.ui.fragment.BaseFragment;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;

/**
 * 首页：底部标签切换全部分类、留言反馈、关于我们
 */
public class MainFragment extends BaseFragment {

    private RadioGroup tabBar;

    /**
     * In the order of the tab bar's buttons.
     */
    private final Fragment[] tabs = {
            AllCategoryFragment.newInstance(), FeedbackFragment.newInstance(), AboutUsFragment.newInstance()};

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_main;
    }

    @Override
    public void initView() {
        tabBar = (RadioGroup) findView(R$id.bb_tab);
        // A recreated activity restores the tabs added before; they take the new instances' place.
        for (int i = 0; i < tabs.length; i++) {
            // The tag is the tab index as a string, the same tag showTab uses when it first adds a
            // tab.
            Fragment restored = getChildFragmentManager().findFragmentByTag(String.valueOf(i));
            if (restored != null) {
                tabs[i] = restored;
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // The index is the checked button's position among the group's children, so the second
        // button gives 1 and shows FeedbackFragment; the buttons must be the group's children in
        // tab order.
        tabBar.setOnCheckedChangeListener((group, checkedId) ->
                showTab(group.indexOfChild(group.findViewById(checkedId))));
        ((RadioButton) tabBar.getChildAt(0)).setChecked(true);
    }

    /**
     * Shows the tab's fragment in fl_container, adding it the first time under its index as tag,
     * and hides the others.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment tab : tabs) {
            // Only fragments already added can be hidden; tabs never opened are skipped.
            if (tab.isAdded()) {
                transaction.hide(tab);
            }
        }
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            // Added, not shown, on first use; the tag lets initView find it after recreation.
            transaction.add(R$id.fl_container, tabs[index], String.valueOf(index));
        }
        // commitNow applies the change at once, so the next tap's isAdded checks see it and a tab
        // is never added twice; nothing goes on the back stack, so back does not step through
        // tabs.
        transaction.commitNow();
    }
}
