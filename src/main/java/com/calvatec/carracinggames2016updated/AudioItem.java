/*
 * A Parcelable with no fields, so that it can ride in a broadcast's extras. Writing stores
 * nothing, and reading builds a fresh empty item, so the receiver gets a new object rather than
 * the sender's.
 */
package com.calvatec.carracinggames2016updated;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The audio item that an audio service reports, carried in its broadcast.
 */
public class AudioItem implements Parcelable
{
    public static final Parcelable.Creator<AudioItem> CREATOR = new Parcelable.Creator<AudioItem>()
    {
        public AudioItem createFromParcel(Parcel in)
        {
            return new AudioItem();
        }

        public AudioItem[] newArray(int size)
        {
            return new AudioItem[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags)
    {
    }
}
