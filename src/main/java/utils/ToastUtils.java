/*
 * Shows short toasts through the global context, so both methods need ContextHolder.context set
 * first, as MainApplication does in onCreate.
 */
package utils;

import android.widget.Toast;

import core.ContextHolder;

/**
 * <p>Toast工具类</p>
 */
public class ToastUtils {

    public static void showText(String text) {
        Toast.makeText(ContextHolder.context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showTextRes(int resId) {
        showText(ContextHolder.context.getString(resId));
    }
}
