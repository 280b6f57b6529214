/*
 * Shows an about page whose description text holds two tappable links, one for the user agreement
 * and one for the privacy policy. The links are built in initData into the TextView found in
 * initView. Each tap opens a WebFragment with the matching title and URL constant, pushed onto the
 * parent fragment's stack rather than this one's. That means this fragment is expected to sit
 * inside a SupportFragment.
 */
package com.priviren.domestic.main.ui.fragment;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baseframe.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.R$string;

import me.yokeyword.fragmentation.SupportFragment;

import constants.AgreementUrls;

public class AboutUsFragment extends BaseFragment {

    private TextView agreementDescView;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    @Override
    public void initData() {
        // The spans are appended in display order: agreement link, joining word, policy link; each
        // link uses the accent colour while the joining word uses a darker grey.
        SpanUtils builder = SpanUtils.with(agreementDescView);
        builder.append(StringUtils.getString(R$string.User_Agreement))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_e65c00))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The cast assumes the parent fragment is a SupportFragment; if it is not,
                        // or there is no parent, the tap throws instead of navigating.
                        WebFragment fragment = WebFragment
                                .newInstance(StringUtils.getString(R$string.User_Agreement), AgreementUrls.USER_AGREEMENT_URL);
                        ((SupportFragment) getParentFragment()).start(fragment);
                    }
                });
        builder.append(StringUtils.getString(R$string.and))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_333333));
        builder.append(StringUtils.getString(R$string.Privacy_Policy))
                .setForegroundColor(ColorUtils.getColor(com.priviren.domestic.common.R$color.c_e65c00))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebFragment fragment = WebFragment
                                .newInstance(StringUtils.getString(R$string.Privacy_Policy), AgreementUrls.PRIVACY_POLICY_URL);
                        ((SupportFragment) getParentFragment()).start(fragment);
                    }
                });
        // Nothing is displayed until create applies the collected spans to agreementDescView.
        builder.create();
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_about_us;
    }

    @Override
    public void initView() {
        agreementDescView = (TextView) findView(R$id.tv_agreement_desc);
    }

    @Override
    public void initListener() {

    }
}
