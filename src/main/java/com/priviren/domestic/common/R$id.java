/*
 * Defines integer identifiers for views inside layouts, such as title bar parts, a keyboard height
 * holder and a payment list, used to look those views up by id.
 */
package com.priviren.domestic.common;

public final class R$id {
    public static final int iv_right = 2131230947;
    public static final int ll_bar_bg = 2131230959;
    public static final int ll_keyboard_height = 2131230961;
    public static final int ly_status_bar = 2131230968;
    public static final int rv_payment = 2131231080;
    public static final int tv_back = 2131231201;
    public static final int tv_right = 2131231213;
    public static final int tv_title = 2131231215;

    private R$id() {
    }
}
