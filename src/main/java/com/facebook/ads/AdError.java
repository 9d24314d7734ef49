/*
 * Carries an integer code and a message for an ad failure. The shared constants use codes in the
 * 1000 range for network, no-fill and reload-frequency problems and in the 2000 range for server,
 * internal and missing-property errors.
 */
package com.facebook.ads;

public class AdError {
    public static final AdError AD_RELOADED_TOO_FREQUENTLY = new AdError(1002, "Ad was re-loaded too frequently");
    public static final AdError INTERNAL_ERROR = new AdError(2001, "Internal Error");
    @Deprecated
    public static final AdError MISSING_PROPERTIES = new AdError(2002, "Native ad failed to load due to missing properties");
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");
    public static final AdError NO_FILL = new AdError(1001, "No Fill");
    public static final AdError SERVER_ERROR = new AdError(2000, "Server Error");
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        // The message becomes "unknown error" whenever util.z.a returns true for it. Only the code
        // has a getter here.
        if (com.facebook.ads.internal.util.z.a(errorMessage)) {
            errorMessage = "unknown error";
        }
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
