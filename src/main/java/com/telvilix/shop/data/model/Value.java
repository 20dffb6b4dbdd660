/*
 * Wraps a single string so it can be deserialized by Gson under the key "value" and passed between
 * Android components as a Parcelable. writeToParcel writes the string, the Parcel constructor
 * reads it back, and CREATOR lets the platform rebuild single instances and arrays.
 */
package com.telvilix.shop.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Value implements Parcelable {

    @SerializedName("value")
    public String mValue;

    public Value() {
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mValue);
    }

    public Value(String value) {
        this.mValue = value;
    }

    /**
     * Reads exactly the one string that writeToParcel writes, so any field added later must be
     * written and read in the same order in both places.
     */
    public Value(Parcel in) {
        this.mValue = in.readString();
    }

    public static final Creator<Value> CREATOR = new Creator<Value>() {
        @Override
        public Value createFromParcel(Parcel source) {
            return new Value(source);
        }

        @Override
        public Value[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the platform fills using
            // createFromParcel.
            return new Value[size];
        }
    };
}
