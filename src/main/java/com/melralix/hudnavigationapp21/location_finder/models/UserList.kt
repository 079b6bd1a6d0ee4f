/*
 * Holds users so a whole list can pass through an Android Parcel. writeToParcel writes an int
 * marker and then the list. The nested Creator, published as CREATOR, reads that marker back
 * before filling a fresh UserList with readList, so both sides must keep the same order. The list
 * operations only forward to ArrayList.
 */
package com.melralix.hudnavigationapp21.location_finder.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A list read back from a parcel holds the parcelled users after the one marker int.
 */
class UserList : ArrayList<User>, Parcelable {
    constructor() : super(){}

    override fun describeContents(): Int {
        return 0
    }

    // A marker is written, followed by the users themselves.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeList(this)
    }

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
            // The marker's value is discarded, but it must be consumed here or readList would
            // start one int too early.
            parcel.readInt()
            val users = UserList()
            // User's class loader resolves each element, which writeList stored as a Serializable
            // entry because User is not Parcelable.
            parcel.readList(users, User::class.java.classLoader)
            return users
        }

        /**
         * Gives a Parcelable array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserList> = Creator()
    }
}
