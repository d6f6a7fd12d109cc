/*
 * Pairs an int flag id with a country code string.
 */
package com.normemex.messergeryo.kolyo;

public class CountryData {
    int flagId;
    String Ccode;

    public CountryData(int flagId, String ccode) {
        this.flagId = flagId;
        Ccode = ccode;
    }

}
