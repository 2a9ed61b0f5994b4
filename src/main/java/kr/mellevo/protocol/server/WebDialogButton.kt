/*
 * Pairs a button's text with its link and carries both through a Parcel as two strings, text
 * first.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class WebDialogButton(
    val text: String,
    val link: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebDialogButton> = Creator()
    }

    class Creator : Parcelable.Creator<WebDialogButton> {
        override fun createFromParcel(parcel: Parcel): WebDialogButton {
            // Reads text then link, matching writeToParcel; both reads assume non-null strings, so
            // a parcel holding a null for either throws, and swapping either order would silently
            // swap the two fields.
            return WebDialogButton(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WebDialogButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(link)
    }

}
