/*
 * Base dialog that builds its content in onCreate, which Android runs once, before the dialog
 * first appears, and hands view setup to subclass hooks.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * <p>弹窗基类</p>
 * On first show: inflates getLayoutId, then calls initView, initData and initListeners in that
 * order.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the hooks, so initView can find views through findView.
        setContentView(getLayoutId());
        initView();
        initData();
        initListeners();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListeners();
}
