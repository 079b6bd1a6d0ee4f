/*
 * Holds the images, texts and button styles for a reward lock dialog and flattens them into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel must walk the fields in the
 * same order: two optional image ints, four strings, then two optional drawable ints.
 */
package com.melralix.hudnavigationapp21.reward_dialog

import android.os.Parcel
import android.os.Parcelable

data class RewardLockDialogModel(
    val imageRes: Int?,
    val closeImageRes: Int?,
    val title: String?,
    val message: String?,
    val watchAdButtonText: String?,
    val fullAccessButtonText: String?,
    val watchAdButtonDrawable: Int?,
    val fullAccessButtonDrawable: Int?
) : Parcelable {

    /**
     * Fields go out in constructor order, and createFromParcel reads them back by position only,
     * so reordering or adding a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 1 precedes a present value and a lone 0 marks null, e.g. imageRes = 5 writes 1
        // then 5, while null writes just 0.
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
        // Strings need no flag because Parcel.writeString records null itself and readString
        // returns it.
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(watchAdButtonText)
        parcel.writeString(fullAccessButtonText)
        if (watchAdButtonDrawable != null) {
            parcel.writeInt(1)
            parcel.writeInt(watchAdButtonDrawable)
        } else {
            parcel.writeInt(0)
        }
        if (fullAccessButtonDrawable != null) {
            parcel.writeInt(1)
            parcel.writeInt(fullAccessButtonDrawable)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it as the static field it looks up.
     */
    companion object CREATOR : Parcelable.Creator<RewardLockDialogModel> {
        override fun createFromParcel(parcel: Parcel): RewardLockDialogModel {
            // Each nullable Int is stored as a presence flag followed by its value
            return RewardLockDialogModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardLockDialogModel?> {
            return arrayOfNulls(size)
        }
    }
}
