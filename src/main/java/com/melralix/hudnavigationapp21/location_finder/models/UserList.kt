package com.melralix.hudnavigationapp21.location_finder.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A list read back from a parcel is always empty, because only one marker int is stored.
 */
class UserList : ArrayList<User>, Parcelable {
    constructor() : super(){}

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is written; the users themselves are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /**
     * These overrides only delegate to ArrayList and do not change its behaviour.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: User): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: User): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: User): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: User): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): User {
        return super.removeAt(index)
    }

    class Creator : Parcelable.Creator<UserList> {
        override fun createFromParcel(parcel: Parcel): UserList {
            // Consumes the marker int so later reads from the same parcel start at the right
            // position.
            parcel.readInt()
            return UserList()
        }

        override fun newArray(size: Int): Array<UserList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserList> = Creator()
    }
}
