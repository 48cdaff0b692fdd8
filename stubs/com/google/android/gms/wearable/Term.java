package com.google.android.gms.wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelReader;

/** Stand-in for Play services' wearable Term: only its CREATOR, which reads the object and skips its fields. */
public final class Term {
    public static final Parcelable.Creator<Term> CREATOR = new Parcelable.Creator<Term>() {
        @Override
        public Term createFromParcel(Parcel parcel) {
            ParcelReader.skipObject(parcel);
            return new Term();
        }

        @Override
        public Term[] newArray(int size) {
            return new Term[size];
        }
    };
}
