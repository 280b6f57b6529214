package com.priviren.domestic.main.ui.fragment;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baseframe.ui.fragment.BaseFragment;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.z_2;
import com.priviren.domestic.main.R;

import me.yokeyword.fragmentation.SupportFragment;

import constants.AgreementUrls;

public class AboutUsFragment extends BaseFragment {

    private TextView agreementDescView;

    public static AboutUsFragment newInstance() {
        return new AboutUsFragment();
    }

    /**
     * Relies on initView having already assigned agreementDescView. If it has not, the span
     * builder gets a null view.
     */
    @Override
    public void initData() {
        SpanUtils builder = SpanUtils.l(agreementDescView);
        // Segments are appended in display order: agreement link, connector, privacy link. Both
        // links share one colour resource, and the connector uses another.
        builder.a(z_2.b(R.string.User_Agreement))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_e65c00))
                .e(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Each link opens WebFragment with the title and URL that belong to it.
                        // Keep these pairs matched when editing.
                        WebFragment fragment = WebFragment
                                .newInstance(z_2.b(R.string.User_Agreement), AgreementUrls.USER_AGREEMENT_URL);
                        ((SupportFragment) Q()).Q1(fragment);
                    }
                });
        builder.a(z_2.b(R.string.and))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_333333));
        builder.a(z_2.b(R.string.Privacy_Policy))
                .g(g_2.a(com.priviren.domestic.common.R.color.c_e65c00))
                .e(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebFragment fragment = WebFragment
                                .newInstance(z_2.b(R.string.Privacy_Policy), AgreementUrls.PRIVACY_POLICY_URL);
                        ((SupportFragment) Q()).Q1(fragment);
                    }
                });
        builder.d();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    public void initView() {
        agreementDescView = (TextView) findView(R.id.tv_agreement_desc);
    }

    @Override
    public void initListener() {

    }
}
