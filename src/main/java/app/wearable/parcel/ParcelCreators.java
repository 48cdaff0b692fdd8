/*
 * Rebuilds one of twenty-nine parcelable value types from an Android Parcel, with the type chosen
 * by the kind number fixed at construction. createFromParcel and newArray switch on that same
 * kind, so one creator yields instances and arrays of the same class. Each branch reads a bounded
 * block: it gets an end position from ParcelReader.beginHeader, loops reading a header int and
 * dispatching on its field id until the parcel position reaches that end, then passes the end to
 * finishHeader and calls the target constructor. Any field absent from the parcel keeps its Java
 * default of 0, 0L, false or null.
 */
package app.wearable.parcel;

import java.util.ArrayList;

/** One Parcelable.Creator shared by several parcelable types; {@code kind} selects the type. */
@SuppressWarnings({"deprecation", "unchecked"})
public final class ParcelCreators implements android.os.Parcelable.Creator {
    // Selects both the class built by createFromParcel and the element type of newArray; 0 through
    // 28 have their own branches, and any other value, negative ones included, uses the default
    // branch that builds ParcelIntIntPair.
    public final int kind;
    // Accepts any int without checking it, so an unlisted kind quietly falls to the default branch
    // instead of failing.
    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    // Only one switch branch runs per call, and each reads exactly one block. Several kinds share
    // a wire layout but build different classes, so a branch cannot be swapped for another just
    // because the field ids match.
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        switch (kind) {
    case 0: {
        // The value returned here is the block's end position; the loop below compares
        // dataPosition against it, and finishHeader receives it once the fields are read.
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        boolean flag = false;
        // The loop ends only when the position reaches end. Every branch therefore has to move the
        // position forward, including the default one. A duplicated field id is read again, and
        // the later value replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. For example,
            // 0x00080003 and 3 both select id 3, and the full header is still handed to the reader
            // call.
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: flag = com.bumptech.glide.ParcelReader.readBoolean(parcel, header); break;
                // Ids this kind does not know, such as 1 or 4 here, go to skipUnknown rather than
                // ending the read, so blocks with extra fields still decode.
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        // Runs after the loop and before the object is built, so the end position read at the
        // start is used to close this block.
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        // If the parcel carried only id 2, the result is built with that int and flag left false.
        return new ParcelIntBool(number, flag);
    }
    // Same as kind 0, with a second boolean under id 4 that defaults to false when absent.
    case 1: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        boolean flag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: flag = com.bumptech.glide.ParcelReader.readBoolean(parcel, header); break;
                case 4: secondFlag = com.bumptech.glide.ParcelReader.readBoolean(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntTwoBool(number, flag, secondFlag);
    }
    // Same ids and types as kind 0 (int at 2, boolean at 3), but the result is a ParcelIntFlag;
    // changing one layout does not change the other.
    case 2: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: flag = com.bumptech.glide.ParcelReader.readBoolean(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntFlag(number, flag);
    }
    // Int at id 2, string at id 3. The constructor takes the string first, so argument order does
    // not follow id order. Kinds 8, 13 and 24 read the same layout into other classes.
    case 3: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringInt(text, number);
    }
    case 4: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        com.google.android.gms.wearable.ConnectionConfiguration configuration = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // The nested object is read with ConnectionConfiguration.CREATOR, and the cast has
                // to match that creator; if id 3 is missing, the result holds null.
                case 3: configuration = (com.google.android.gms.wearable.ConnectionConfiguration) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, com.google.android.gms.wearable.ConnectionConfiguration.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelConnectionConfig(number, configuration);
    }
    case 5: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        com.google.android.gms.wearable.ConnectionConfiguration[] configurations = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // Id 3 holds a typed array built element by element through
                // ConnectionConfiguration.CREATOR; it stays null if absent.
                case 3: configurations = (com.google.android.gms.wearable.ConnectionConfiguration[]) com.bumptech.glide.ParcelReader.readTypedArray(parcel, header, com.google.android.gms.wearable.ConnectionConfiguration.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelConnectionConfigArray(number, configurations);
    }
    case 6: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        ArrayList items = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // Id 3 is a list whose elements come from ParcelStatusInfo.CREATOR. The raw
                // ArrayList is why unchecked warnings are suppressed on the class.
                case 3: items = com.bumptech.glide.ParcelReader.readTypedList(parcel, header, ParcelStatusInfo.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelFeatureList(number, items);
    }
    // Reads the same layout as kind 25, an int at 2 and a ParcelAccessConfig2 at 3, but builds
    // ParcelAccessConfig instead of ParcelIntAccess.
    case 7: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        app.wearable.parcel.ParcelAccessConfig2 config = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: config = (ParcelAccessConfig2) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, ParcelAccessConfig2.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelAccessConfig(number, config);
    }
    // Identical in layout to kinds 3, 13 and 24; only the constructed class differs.
    case 8: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringIntB(text, number);
    }
    // Unlike most kinds, ids start at 1 here: the int is id 1 and the nested subscription is id 2.
    // An int sent under id 2 would be treated as the subscription.
    case 9: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        app.wearable.parcel.ParcelSubscription subscription = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 2: subscription = (ParcelSubscription) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, ParcelSubscription.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelSubscriptionInt(number, subscription);
    }
    case 10: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        // Uses ids 1 and 2 like kind 9, but id 2 is a list of subscriptions built through
        // ParcelSubscription.CREATOR instead of a single one.
        ArrayList subscriptions = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 2: subscriptions = com.bumptech.glide.ParcelReader.readTypedList(parcel, header, ParcelSubscription.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelSubscriptionList(number, subscriptions);
    }
    case 11: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        android.os.ParcelFileDescriptor descriptor = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // Id 3 carries a ParcelFileDescriptor rebuilt through its platform creator; a
                // missing field leaves null.
                case 3: descriptor = (android.os.ParcelFileDescriptor) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, android.os.ParcelFileDescriptor.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelDescriptorHolder(number, descriptor);
    }
    case 12: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        ParcelStatusInfo statusInfo = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // A single ParcelStatusInfo under id 3, while kind 6 reads a list of them under
                // the same id.
                case 3: statusInfo = (ParcelStatusInfo) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, ParcelStatusInfo.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStatusHolder(number, statusInfo);
    }
    // Same layout as kind 3: int at id 2, string at id 3, with the string passed first.
    case 13: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        java.lang.String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringIntC(text, number);
    }
    case 14: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        byte[] bytes = null;
        int number = 0;
        int secondNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // Two ints at ids 1 and 2 and a byte array at id 3; kind 28 reads this same
                // layout. The constructor takes the bytes first, then the ints in id order.
                case 1: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 2: secondNumber = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: bytes = com.bumptech.glide.ParcelReader.readByteArray(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelByteArrayInts(bytes, number, secondNumber);
    }
    case 15: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // Int at id 1 and boolean at id 2, one lower than kinds 0 and 2, so the ids are
                // not interchangeable with theirs.
                case 1: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 2: flag = com.bumptech.glide.ParcelReader.readBoolean(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntBoolC(number, flag);
    }
    case 16: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        ArrayList terms = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // Id 2 is a list built through Term.CREATOR, and id 1 is the int; the list stays
                // null if absent.
                case 2: terms = com.bumptech.glide.ParcelReader.readTypedList(parcel, header, com.google.android.gms.wearable.Term.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelTermList(number, terms);
    }
    case 17: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        java.lang.String text = null;
        int secondNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // The string is id 1 and the two ints are ids 2 and 3, although the locals are
                // declared int first; the constructor receives text, then id 2, then id 3.
                case 1: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: secondNumber = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringIntPair(text, number, secondNumber);
    }
    // The only kind with no int field: a binder at 2, an IntentFilter array at 3 and two strings
    // at 4 and 5, all defaulting to null.
    case 18: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        android.os.IBinder binder = null;
        android.content.IntentFilter[] filters = null;
        java.lang.String text = null;
        java.lang.String secondText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // The binder has its own reader call, readStrongBinder, rather than
                // readParcelable.
                case 2: binder = com.bumptech.glide.ParcelReader.readStrongBinder(parcel, header); break;
                case 3: filters = (android.content.IntentFilter[]) com.bumptech.glide.ParcelReader.readTypedArray(parcel, header, android.content.IntentFilter.CREATOR); break;
                case 4: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 5: secondText = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntentFilters(binder, filters, text, secondText);
    }
    case 19: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        java.lang.String text = null;
        java.lang.String secondText = null;
        int number = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 4: bytes = com.bumptech.glide.ParcelReader.readByteArray(parcel, header); break;
                case 5: secondText = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        // The argument order is number (id 2), text (id 3), bytes (id 4), then secondText (id 5),
        // which differs from the order the locals are declared in.
        return new ParcelStringBytes(number, text, bytes, secondText);
    }
    case 20: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        java.lang.String text = null;
        com.google.android.gms.common.data.DataHolder holder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // String at id 1, DataHolder at id 2, rebuilt through DataHolder.CREATOR.
                case 1: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 2: holder = (com.google.android.gms.common.data.DataHolder) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.data.DataHolder.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringDataHolder(text, holder);
    }
    // Builds ParcelStatusInfo itself from two strings (ids 2, 3), an int (4) and a boolean (5),
    // which is the layout that kinds 6 and 12 nest.
    case 21: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        java.lang.String text = null;
        java.lang.String secondText = null;
        int number = 0;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 3: secondText = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 4: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 5: flag = com.bumptech.glide.ParcelReader.readBoolean(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStatusInfo(text, secondText, number, flag);
    }
    case 22: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        ParcelInfoEntry entry = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                // The nested ParcelInfoEntry under id 3 may be absent, in which case the result
                // holds null next to the int.
                case 3: entry = (ParcelInfoEntry) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, ParcelInfoEntry.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntOptional(number, entry);
    }
    case 23: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        // The only kind carrying a long; it is id 4 and defaults to 0L, while the strings are ids
        // 2 and 3 yet come after the long in the constructor.
        long longValue = 0L;
        java.lang.String text = null;
        java.lang.String secondText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 3: secondText = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                case 4: longValue = com.bumptech.glide.ParcelReader.readLong(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelLongStrings(longValue, text, secondText);
    }
    case 24: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        java.lang.String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // Same layout as kind 3; the result is a ParcelStringIntD.
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringIntD(text, number);
    }
    // Same layout as kind 7, built as ParcelIntAccess.
    case 25: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        app.wearable.parcel.ParcelAccessConfig2 config = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: config = (ParcelAccessConfig2) com.bumptech.glide.ParcelReader.readParcelable(parcel, header, ParcelAccessConfig2.CREATOR); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntAccess(number, config);
    }
    case 26: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // Only id 2 is read; every other id, id 3 included, is skipped, so the int stays 0
                // when id 2 is absent.
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntOnly(number);
    }
    case 27: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // A single string at id 1; a block with no fields produces a ParcelStringOnly
                // holding null.
                case 1: text = com.bumptech.glide.ParcelReader.readString(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelStringOnly(text);
    }
    case 28: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        byte[] bytes = null;
        int number = 0;
        int secondNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                // Same ids and types as kind 14 (ints at 1 and 2, bytes at 3), but the result is a
                // ParcelByteArrayIntPair.
                case 1: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 2: secondNumber = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: bytes = com.bumptech.glide.ParcelReader.readByteArray(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelByteArrayIntPair(bytes, number, secondNumber);
    }
    // Handles every kind outside 0 through 28, reading ints at ids 2 and 3 into ParcelIntIntPair;
    // newArray's default branch pairs with it.
    default: {
        int end = com.bumptech.glide.ParcelReader.beginHeader(parcel);
        int number = 0;
        int secondNumber = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2: number = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                case 3: secondNumber = com.bumptech.glide.ParcelReader.readInt(parcel, header); break;
                default: com.bumptech.glide.ParcelReader.skipUnknown(parcel, header);
            }
        }
        com.bumptech.glide.ParcelReader.finishHeader(parcel, end);
        return new ParcelIntIntPair(number, secondNumber);
    }
        }
    }

    // Each case has to name the same class as the matching createFromParcel branch, so the array
    // type agrees with the objects decoded for that kind. For example, kind 21 returns
    // ParcelStatusInfo arrays here and ParcelStatusInfo objects there.
    @Override
    public final Object[] newArray(int size) {
        // The size is passed straight to the array allocation, so a negative size throws
        // NegativeArraySizeException and zero gives an empty array.
        switch (kind) {
    case 0: return new ParcelIntBool[size];
    case 1: return new ParcelIntTwoBool[size];
    case 2: return new ParcelIntFlag[size];
    case 3: return new ParcelStringInt[size];
    case 4: return new ParcelConnectionConfig[size];
    case 5: return new ParcelConnectionConfigArray[size];
    case 6: return new ParcelFeatureList[size];
    case 7: return new ParcelAccessConfig[size];
    case 8: return new ParcelStringIntB[size];
    case 9: return new ParcelSubscriptionInt[size];
    case 10: return new ParcelSubscriptionList[size];
    case 11: return new ParcelDescriptorHolder[size];
    case 12: return new ParcelStatusHolder[size];
    case 13: return new ParcelStringIntC[size];
    case 14: return new ParcelByteArrayInts[size];
    case 15: return new ParcelIntBoolC[size];
    case 16: return new ParcelTermList[size];
    case 17: return new ParcelStringIntPair[size];
    case 18: return new ParcelIntentFilters[size];
    case 19: return new ParcelStringBytes[size];
    case 20: return new ParcelStringDataHolder[size];
    case 21: return new ParcelStatusInfo[size];
    case 22: return new ParcelIntOptional[size];
    case 23: return new ParcelLongStrings[size];
    case 24: return new ParcelStringIntD[size];
    case 25: return new ParcelIntAccess[size];
    case 26: return new ParcelIntOnly[size];
    case 27: return new ParcelStringOnly[size];
    case 28: return new ParcelByteArrayIntPair[size];
    // Matches the default decoding branch, so unlisted kinds get ParcelIntIntPair arrays.
    default: return new ParcelIntIntPair[size];
        }
    }
}
