/*
 * Turns a list of CountryData into spinner rows. getView inflates or recycles R.layout.spinner_row
 * and fills its flag image and code text from the item. getDropDownView hands off to getView, so
 * the closed and open states share one binding.
 */
package com.normemex.messergeryo.kolyo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the country spinner: each row, closed or dropped down, shows the entry's flag and
 * code.
 */
public class AdvancedSpinner extends ArrayAdapter<CountryData> {
    public AdvancedSpinner(Context context, ArrayList<CountryData> codeArray) {
        // Resource id 0 is never used, since both row methods inflate spinner_row themselves.
        super(context, 0, codeArray);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row skips inflation, and both of its fields are overwritten below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_row, parent, false);
        }
        CountryData item = getItem(position);
        ((ImageView) convertView.findViewById(R.id.row_flag)).setImageResource(item.flagId);
        ((TextView) convertView.findViewById(R.id.row_code)).setText(item.Ccode);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
