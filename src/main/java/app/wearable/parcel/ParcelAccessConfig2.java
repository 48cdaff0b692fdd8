package app.wearable.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.ParcelReader;

/** An access configuration; only its presence is kept, its fields are skipped. */
public final class ParcelAccessConfig2 {
    public static final Parcelable.Creator<ParcelAccessConfig2> CREATOR = new Parcelable.Creator<ParcelAccessConfig2>() {
        @Override
        public ParcelAccessConfig2 createFromParcel(Parcel parcel) {
            int end = ParcelReader.beginHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipUnknown(parcel, parcel.readInt());
            }
            ParcelReader.finishHeader(parcel, end);
            return new ParcelAccessConfig2();
        }

        @Override
        public ParcelAccessConfig2[] newArray(int size) {
            return new ParcelAccessConfig2[size];
        }
    };
}
