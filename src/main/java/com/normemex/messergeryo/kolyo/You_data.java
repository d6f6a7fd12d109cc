package com.normemex.messergeryo.kolyo;

/**
 * The "build" node of the realtime database: the AdMob unit id under "youCode".
 */
public class You_data {
    String youCode;

    public You_data() {
    }

    public String getYouCode() {
        return youCode;
    }

    public void setYouCode(String youCode) {
        this.youCode = youCode;
    }
}
