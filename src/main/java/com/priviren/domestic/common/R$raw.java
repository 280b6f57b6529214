/*
 * Holds the identifiers of two raw resources, a prompt tone and a ring tone.
 */
package com.priviren.domestic.common;

public final class R$raw {
    public static final int prompt_tone = 2131623936;
    public static final int ring_tone = 2131623937;

    private R$raw() {
    }
}
