/*
 * The result keeps none of the parceled settings that the real class reads.
 */
package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelReader;

/** Stand-in for Play services' wearable ConnectionConfiguration (a watch connection's settings): only its CREATOR, which reads the object and skips its fields. */
public final class ConnectionConfiguration {
    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR = new Parcelable.Creator<ConnectionConfiguration>() {
        @Override
        public ConnectionConfiguration createFromParcel(Parcel parcel) {
            ParcelReader.skipObject(parcel);
            return new ConnectionConfiguration();
        }

        @Override
        public ConnectionConfiguration[] newArray(int size) {
            return new ConnectionConfiguration[size];
        }
    };
}
