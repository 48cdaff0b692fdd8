/*
 * Unlike the real DataHolder, the result holds no rows or columns.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelReader;

/** Stand-in for Play services' DataHolder (a table of result rows): only its CREATOR, which reads the object and skips its fields. */
public final class DataHolder {
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            ParcelReader.skipObject(parcel);
            return new DataHolder();
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
}
