/*
 * Shows a dialog with one text view for introduction text. The constructor's text is applied when
 * initView finds the view, and setIntroText updates both the field and the view.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import com.priviren.domestic.main.R$id;
import com.priviren.domestic.main.R$layout;

import ui.BaseDialog;

/**
 * <p>关于弹窗</p>
 */
public class IntroduceDialog extends BaseDialog {

    private TextView introView;
    private String introText;

    public IntroduceDialog( Context context, String introText) {
        super(context);
        this.introText = introText;
    }

    public void setIntroText( String introText) {
        this.introText = introText;
        // introView is only assigned in initView, so calling this earlier dereferences null.
        introView.setText(introText);
    }

    @Override
    public int getLayoutId() {
        return R$layout.dialog_introduce;
    }

    @Override
    public void initView() {
        introView = (TextView) findView(R$id.tv_introduce);
        introView.setText(introText);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}
