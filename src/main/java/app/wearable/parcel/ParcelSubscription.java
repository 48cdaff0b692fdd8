/*
 * Reads a subscription from a parcel only to step over it. It returns an empty marker so that the
 * subscription's presence can still be recorded.
 */
package app.wearable.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelReader;

/** A subscription; only its presence is kept, its fields are skipped. */
public final class ParcelSubscription {
    public static final Parcelable.Creator<ParcelSubscription> CREATOR = new Parcelable.Creator<ParcelSubscription>() {
        @Override
        public ParcelSubscription createFromParcel(Parcel parcel) {
            // skipObject consumes the header and every field, and it throws IllegalStateException
            // if it does not stop exactly at the object's end.
            ParcelReader.skipObject(parcel);
            return new ParcelSubscription();
        }

        @Override
        public ParcelSubscription[] newArray(int size) {
            return new ParcelSubscription[size];
        }
    };
}
