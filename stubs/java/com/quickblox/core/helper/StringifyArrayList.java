/*
 * Stand-in for the QuickBlox SDK (not served here): a list that prints as comma-separated items.
 */
package com.quickblox.core.helper;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;

public class StringifyArrayList<T> extends ArrayList<T> {
    public StringifyArrayList() {
    }

    public StringifyArrayList(Collection<? extends T> items) {
        super(items);
    }

    public String getItemsAsString() {
        return TextUtils.join(",", this);
    }
}
