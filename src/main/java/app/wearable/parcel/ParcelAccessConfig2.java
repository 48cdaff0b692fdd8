/*
 * Reads an access configuration from a parcel only to move past it. The creator skips the whole
 * id-tagged object and returns an empty marker instance.
 */
package app.wearable.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelReader;

/** An access configuration; only its presence is kept, its fields are skipped. */
public final class ParcelAccessConfig2 {
    public static final Parcelable.Creator<ParcelAccessConfig2> CREATOR = new Parcelable.Creator<ParcelAccessConfig2>() {
        @Override
        public ParcelAccessConfig2 createFromParcel(Parcel parcel) {
            // This consumes the object's header and every field, leaving the parcel at the
            // object's end for whatever reads next.
            ParcelReader.skipObject(parcel);
            return new ParcelAccessConfig2();
        }

        @Override
        public ParcelAccessConfig2[] newArray(int size) {
            return new ParcelAccessConfig2[size];
        }
    };
}
