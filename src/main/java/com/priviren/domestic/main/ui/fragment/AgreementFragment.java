/*
 * Shows the first-run consent screen. Its text mixes two reminder sentences with tappable
 * agreement and policy links, and each link pushes a WebFragment onto this fragment's own stack.
 * Confirming stores isFirstUse as false and replaces this screen with MainFragment, so
 * MainActivity skips it on later starts. Cancelling closes the host activity without storing
 * anything, so the screen returns on the next launch.
 */
package com.priviren.domestic.main.ui.fragment;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baseframe.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.R$string;

import constants.AgreementUrls;

public class AgreementFragment extends BaseFragment {

    private TextView agreementDescView;

    public static AgreementFragment newInstance() {
        return new AgreementFragment();
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_agreement;
    }

    @Override
    public void initView() {
        agreementDescView = (TextView) findView(R$id.tv_agreement_desc);
    }

    @Override
    public void initListener() {
        // Both buttons share one debounced listener and are told apart by view id, so any id other
        // than tv_confirm takes the cancel path.
        ClickUtils.applySingleDebouncing(new View[]{findView(R$id.tv_confirm), findView(R$id.tv_cancel)}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R$id.tv_confirm) {
                    // The flag is written before navigating, and startWithPop removes this
                    // fragment so back from the main screen does not return here.
                    SPStaticUtils.put("isFirstUse", false);
                    startWithPop(MainFragment.newInstance());
                } else {
                    // Finishes the whole activity, and the first-use flag stays true.
                    _mActivity.finish();
                }
            }
        });
        // Order of spans: first reminder, agreement link, joining word, policy link, second
        // reminder; only the two links are accent-coloured and clickable.
        SpanUtils builder = SpanUtils.with(agreementDescView);
        builder.append(StringUtils.getString(R$string.agreement_remind1))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_666666));
        builder.append(StringUtils.getString(R$string.User_Agreement))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_e65c00))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebFragment fragment = WebFragment
                                .newInstance(StringUtils.getString(R$string.User_Agreement), AgreementUrls.USER_AGREEMENT_URL);
                        // Pushed with this fragment's own start, unlike AboutUsFragment, which
                        // goes through its parent.
                        start(fragment);
                    }
                });
        builder.append(StringUtils.getString(R$string.and))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_666666));
        builder.append(StringUtils.getString(R$string.Privacy_Policy))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_e65c00))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebFragment fragment = WebFragment
                                .newInstance(StringUtils.getString(R$string.Privacy_Policy), AgreementUrls.PRIVACY_POLICY_URL);
                        start(fragment);
                    }
                });
        builder.append(StringUtils.getString(R$string.agreement_remind2))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_666666));
        builder.create();
    }
}
