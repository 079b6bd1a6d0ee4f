/*
 * Holds the images, texts and single button style for a reward unlock dialog and flattens them
 * into an Android Parcel and back. Writes and reads run in one fixed order: two optional image
 * ints, three strings, then one optional drawable int.
 */
package com.melralix.hudnavigationapp21.reward_dialog

import android.os.Parcel
import android.os.Parcelable

data class RewardUnlockDialogModel(
    val imageRes: Int?,
    val closeImageRes: Int?,
    val title: String?,
    val message: String?,
    val fullAccessButtonText: String?,
    val fullAccessButtonDrawable: Int?
) : Parcelable {

    /**
     * createFromParcel matches fields by position, so any change to this order must be mirrored
     * there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present Int writes 1 then its value, and null writes only 0, so a null field takes one
        // int and a set one takes two.
        if (imageRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        } else {
            parcel.writeInt(0)
        }
        if (closeImageRes != null) {
            parcel.writeInt(1)
            parcel.writeInt(closeImageRes)
        } else {
            parcel.writeInt(0)
        }
        // No flag is needed here; Parcel stores a null string itself.
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(fullAccessButtonText)
        if (fullAccessButtonDrawable != null) {
            parcel.writeInt(1)
            parcel.writeInt(fullAccessButtonDrawable)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardUnlockDialogModel> {
        override fun createFromParcel(parcel: Parcel): RewardUnlockDialogModel {
            // Each nullable Int is stored as a presence flag followed by its value
            return RewardUnlockDialogModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardUnlockDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
