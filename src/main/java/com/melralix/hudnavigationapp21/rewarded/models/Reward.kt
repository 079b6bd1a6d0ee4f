/*
 * Wraps one optional image resource and moves it through an Android Parcel as a presence flag,
 * plus the value when it is set.
 */
package com.melralix.hudnavigationapp21.rewarded.models

import android.os.Parcel
import android.os.Parcelable

data class Reward(
    val imageRes: Int?
) : Parcelable {

    /**
     * Null writes only 0, and a value such as 7 writes 1 then 7. createFromParcel reads the flag
     * first to tell these cases apart.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (imageRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // The nullable Int is stored as a presence flag followed by its value
            return Reward(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
