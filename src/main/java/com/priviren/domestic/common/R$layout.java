/*
 * Gives integer identifiers for layout resources, including black and white title bar variants, a
 * payment view and status bar and keyboard height widgets.
 */
package com.priviren.domestic.common;

public final class R$layout {
    public static final int layout_title_bar_black = 2131427391;
    public static final int layout_title_bar_white = 2131427392;
    public static final int view_payment = 2131427479;
    public static final int widget_bar_height_status = 2131427480;
    public static final int widget_keyboard_height = 2131427481;

    private R$layout() {
    }
}
