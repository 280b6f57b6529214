/*
 * Holds the identifier of the single style, Theme_Mall.
 */
package com.priviren.domestic.common;

public final class R$style {
    public static final int Theme_Mall = 2131755433;

    private R$style() {
    }
}
