/*
 * Resource IDs for mipmap images: the launcher icons and three tab icons for about us, all
 * categories and feedback.
 */
package com.priviren.domestic.main;

public final class R$mipmap {
    public static final int ic_launcher = 2131492864;
    public static final int ic_launcher_round = 2131492866;
    public static final int tab_about_us = 2131492870;
    public static final int tab_all_category = 2131492871;
    public static final int tab_feedback = 2131492872;

    private R$mipmap() {
    }
}
