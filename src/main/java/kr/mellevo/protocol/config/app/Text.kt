/*
 * Holds a color string and a text string and copies them to and from an Android Parcel. Color is
 * written and read first, then value.
 */
package kr.mellevo.protocol.config.app

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class Text(
    val color: String,
    val value: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(value)
    }

    class Creator : Parcelable.Creator<Text> {
        /**
         * The !! turns a null string read from the parcel into a NullPointerException, because
         * both properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = Text(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Text?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Text> = Creator()
    }
}
