/*
 * Base for parcel field walkers. Three lookup caches are shared by reference with whatever built
 * the walker, and subclasses supply sub-writer creation, field seeking and field writing.
 */
package parcel;

import collection.CacheMap;

/** Base of the parcel field walkers: shared method/class caches and the field-level operations. */
public abstract class BaseParcel {
    public final CacheMap readMethods, writeMethods, readClasses;
    public BaseParcel(CacheMap readMethods, CacheMap writeMethods, CacheMap readClasses) {
        this.readMethods = readMethods;
        this.writeMethods = writeMethods;
        this.readClasses = readClasses;
    }
    public abstract BaseParcel createSubWriter();
    public abstract boolean seekField(int field);
    public abstract void writeField(int field);
}
