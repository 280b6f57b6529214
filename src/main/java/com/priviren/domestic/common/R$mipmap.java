/*
 * Holds integer identifiers for mipmap images: launcher icons, back icons in two variants and a
 * default avatar.
 */
package com.priviren.domestic.common;

public final class R$mipmap {
    public static final int ic_launcher = 2131492864;
    public static final int ic_launcher_round = 2131492866;
    public static final int icon_back = 2131492867;
    public static final int icon_back_white = 2131492868;
    public static final int icon_def_avatar = 2131492869;

    private R$mipmap() {
    }
}
