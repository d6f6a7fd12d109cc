// Stand-in for the Facebook Audience Network AdError: the no-fill error that ads report.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
