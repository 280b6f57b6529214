/*
 * Collects feedback text and optional contact details and submits them through the presenter.
 * Input is checked and the keyboard hidden on a debounced tap of the submit view. showSubmitResult
 * receives the outcome: success clears both fields, and failure shows the server's message while
 * the typed text stays in place for a retry.
 */
package com.priviren.domestic.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baseframe.ui.fragment.BasePFragment;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;
import com.priviren.domestic.main.R$string;
import com.priviren.domestic.main.bean.FeedbackBean;

import utils.ToastUtils;

import presenter.FeedbackPresenter;

/**
 * 留言反馈
 */
public class FeedbackFragment extends BasePFragment<FeedbackPresenter> {

    private EditText feedbackEdit;

    private EditText contactEdit;

    private TextView submitView;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    /**
     * Code 0 is the only success; any other code toasts the message from the bean.
     */
    public void showSubmitResult(FeedbackBean bean) {
        if (bean.getCode() == 0) {
            feedbackEdit.setText("");
            contactEdit.setText("");
        } else {
            ToastUtils.showText(bean.getMsg());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_feedback;
    }

    @Override
    public void initView() {
        feedbackEdit = (EditText) findView(R$id.et_feedback);
        contactEdit = (EditText) findView(R$id.et_contact);
        submitView = (TextView) findView(R$id.tv_submit);
    }

    @Override
    public void initListener() {
        ClickUtils.applySingleDebouncing(submitView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedback = feedbackEdit.getText().toString().trim();
                String contact = contactEdit.getText().toString().trim();
                // Only the feedback text is required after trimming; an empty contact is passed to
                // the presenter as an empty string.
                if (feedback.isEmpty()) {
                    ToastUtils.showTextRes(R$string.enter_feedback);
                    return;
                }
                // The keyboard is hidden only once input has passed the check, so an empty
                // submission keeps it open for typing.
                KeyboardUtils.hideSoftInput(_mActivity);
                getPresenter().submitFeedback(feedback, contact);
            }
        });
    }
}
