package com.melralix.hudnavigationapp21.location_finder.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The items survive a parcel round trip: createFromParcel reads the single marker int and then
 * the parcelled items into a new list.
 */
class Requests : ArrayList<PermissionItem>, Parcelable {
    constructor() : super() {}

    override fun describeContents(): Int {
        return 0
    }

    // A marker is written, followed by the items themselves.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeList(this)
    }

    /**
     * These overrides only delegate to ArrayList and do not change its behaviour.
     */
    override val size: Int
        get() = super.size

    override fun contains(element: PermissionItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PermissionItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PermissionItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PermissionItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PermissionItem {
        return super.removeAt(index)
    }

    class Creator : Parcelable.Creator<Requests> {
        override fun createFromParcel(parcel: Parcel): Requests {
            // Reads the marker that writeToParcel wrote, so the parcel position stays aligned for
            // any data after it.
            parcel.readInt()
            val requests = Requests()
            parcel.readList(requests, PermissionItem::class.java.classLoader)
            return requests
        }

        override fun newArray(size: Int): Array<Requests?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Requests> = Creator()
    }
}
