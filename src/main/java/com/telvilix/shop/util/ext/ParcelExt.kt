/*
 * Parcelable helpers: ParcelExt fixes describeContents at 0, and the creator factories wrap a
 * lambda. Paired read and write functions encode enums by name, booleans as ints, nullables behind
 * a presence int, and string-keyed maps behind a leading size. Reads must follow the same order as
 * the writes.
 */
package com.telvilix.shop.util.ext

import android.os.Parcel
import android.os.Parcelable

interface ParcelExt : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int)
}

inline fun <reified T : Enum<T>> Parcel.readEnum(): T? = readString()?.let { enumValueOf<T>(it) }

fun Parcel.writeBool(value: Boolean) {
    writeInt(if (value) 1 else 0)
}

/**
 * Any nonzero int reads as true, which matches the 1 that writeBool writes.
 */
fun Parcel.readBool() = readInt() != 0

inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T) = object : Parcelable.Creator<T> {

    override fun newArray(size: Int) = arrayOfNulls<T>(size)

    override fun createFromParcel(source: Parcel) = create(source)
}

inline fun <reified T> parcelableClassLoaderCreator(crossinline create: (Parcel, ClassLoader) -> T): Parcelable.ClassLoaderCreator<T> {
    return object : Parcelable.ClassLoaderCreator<T> {
        override fun newArray(size: Int) = arrayOfNulls<T>(size)

        /**
         * Without an explicit loader, T's own class loader is used.
         */
        override fun createFromParcel(source: Parcel) = create(source, T::class.java.classLoader)

        override fun createFromParcel(source: Parcel, loader: ClassLoader) = create(source, loader)
    }
}

fun <T : Enum<T>> Parcel.writeEnum(value: T?) {
    writeString(value?.name)
}

fun <T> Parcel.writeParcelMap(value: Map<String, T>?, flags: Int) {
    // Null values are dropped before counting, so the size matches the entries written. A null map
    // and an empty map both write 0, and readParcelMap returns null for either.
    val map = value?.filterValues { it != null }
    writeInt(map?.size ?: 0)
    map?.forEach { (key, value) ->
        writeString(key)
        writeParcelable(value as Parcelable, flags)
    }

}

inline fun <reified T> Parcel.readParcelMap(classLoader: ClassLoader?): Map<String, T>? {
    val size = readInt()
    return if (size > 0) {
        val map = mutableMapOf<String, T>()
        repeat(size) {
            readString()?.let {
                map[it] = readParcelable<Parcelable>(classLoader) as T
            }
        }
        map
    } else null

}

inline fun <T> Parcel.readNullable(reader: () -> T): T? {
    return if (readInt() != 0) {
        reader()
    } else null
}

// Writes a presence flag before the value so readNullable can restore null
inline fun <T> Parcel.writeNullable(o: T?, writer: (T) -> Unit) {
    if (o != null) {
        writeInt(1)
        writer(o)
    } else {
        writeInt(0)
    }
}
