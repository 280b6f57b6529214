package com.priviren.domestic.main.ui.fragment;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baseframe.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.u_2;
import com.blankj.utilcode.util.z_2;
import com.priviren.domestic.main.R;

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
        return R.layout.fragment_agreement;
    }

    @Override
    public void initView() {
        agreementDescView = (TextView) findView(R.id.tv_agreement_desc);
    }

    @Override
    public void initListener() {
        // Both buttons share one listener. Any id other than tv_confirm is handled as cancel.
        f_2.d(new View[]{findView(R.id.tv_confirm), findView(R.id.tv_cancel)}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_confirm) {
                    // Confirming stores false under the key MainActivity checks, so this screen is
                    // skipped on later launches. Cancel stores nothing, so the screen returns next
                    // time.
                    u_2.d("isFirstUse", false);
                    R1(MainFragment.newInstance());
                } else {
                    // Declining closes the host activity, and the app cannot be entered without
                    // accepting.
                    _mActivity.finish();
                }
            }
        });
        // Built here rather than in initData, but it still needs agreementDescView from initView.
        // The text order is: reminder, agreement link, connector, privacy link, closing reminder.
        SpanUtils builder = SpanUtils.l(agreementDescView);
        builder.a(z_2.b(R.string.agreement_remind1))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_666666));
        builder.a(z_2.b(R.string.User_Agreement))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_e65c00))
                .e(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebFragment fragment = WebFragment
                                .newInstance(z_2.b(R.string.User_Agreement), AgreementUrls.USER_AGREEMENT_URL);
                        Q1(fragment);
                    }
                });
        builder.a(z_2.b(R.string.and))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_666666));
        builder.a(z_2.b(R.string.Privacy_Policy))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_e65c00))
                .e(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebFragment fragment = WebFragment
                                .newInstance(z_2.b(R.string.Privacy_Policy), AgreementUrls.PRIVACY_POLICY_URL);
                        Q1(fragment);
                    }
                });
        builder.a(z_2.b(R.string.agreement_remind2))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_666666));
        builder.d();
    }
}
