/*
 * Carries a day's uploaded pages between screens through hand-written Parcelable code. The outer
 * bean writes its date and then its pages, and each Arr writes its nine properties itself. A
 * Parcel stores no names, so every read must follow the order of the writes exactly.
 */
package com.example.utilsmodule.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One day of uploaded drawings: the date and that day's pages. Both classes travel in Intents.
 */
data class DrawAndUploadListBean(
    val date: String,
    val arr: MutableList<Arr>
) : Parcelable {

    /**
     * One uploaded page, as the server lists it. create_time is in seconds.
     */
    data class Arr(
        val id: Int,
        val date: String,
        val page: Int,
        val book_type: String,
        val back_img: String,
        val practice_img: String,
        val create_time: Int,
        val start_time: String,
        val end_time: String
    ) : Parcelable {
        /**
         * Write order is int, string, int, three strings, int, two strings; createFromParcel reads
         * back in this same order, so adding or moving a property means changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(date)
            dest.writeInt(page)
            dest.writeString(book_type)
            dest.writeString(back_img)
            dest.writeString(practice_img)
            dest.writeInt(create_time)
            dest.writeString(start_time)
            dest.writeString(end_time)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arr> {
                // The properties are non-null Strings, so a null read back from the Parcel is
                // turned into "".
                override fun createFromParcel(source: Parcel) = Arr(
                    source.readInt(), source.readString() ?: "", source.readInt(), source.readString() ?: "",
                    source.readString() ?: "", source.readString() ?: "", source.readInt(),
                    source.readString() ?: "", source.readString() ?: ""
                )

                override fun newArray(size: Int) = arrayOfNulls<Arr>(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        // writeTypedList stores the list size and then each Arr through its own writeToParcel;
        // createTypedArrayList with Arr.CREATOR reads it back.
        dest.writeTypedList(arr)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DrawAndUploadListBean> {
            // A null list from the Parcel becomes an empty mutable list, keeping arr non-null.
            override fun createFromParcel(source: Parcel) = DrawAndUploadListBean(
                source.readString() ?: "", source.createTypedArrayList(Arr.CREATOR) ?: mutableListOf()
            )

            override fun newArray(size: Int) = arrayOfNulls<DrawAndUploadListBean>(size)
        }
    }
}
