/*
 * Holds the result reported back for the action bar and packs it into a Parcel and back; the write
 * order in writeToParcel must match the read order in Creator.
 */
package kr.mellevo.protocol.mobile.webbridge.ui

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * Action bar result data class.
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class ActionBarResult(
    val canGoBack: Boolean,
    val actionBarHeight: Float,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The boolean is stored as an int, 1 or 0; reading treats any non-zero int as true.
        writeInt(if (canGoBack) 1 else 0)
        writeFloat(actionBarHeight)
    }

    class Creator : Parcelable.Creator<ActionBarResult> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ActionBarResult(readInt() != 0, readFloat())
        }

        override fun newArray(size: Int) = arrayOfNulls<ActionBarResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionBarResult> = Creator()
    }
}
