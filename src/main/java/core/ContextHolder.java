/*
 * Static slot for the application context, null until set; ToastUtils reads it.
 */
package core;

import android.content.Context;

/**
 * <p>全局Context</p>
 * Set by the Application in onCreate.
 */
public class ContextHolder {

    public static Context context;
}
