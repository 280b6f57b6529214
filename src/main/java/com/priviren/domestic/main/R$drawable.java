/*
 * Resource IDs of the two launcher drawables, the background and foreground layers.
 */
package com.priviren.domestic.main;

public final class R$drawable {
    public static final int ic_launcher_background = 2131165303;
    public static final int ic_launcher_foreground = 2131165304;

    private R$drawable() {
    }
}
