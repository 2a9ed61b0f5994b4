/*
 * Holds a page address with an optional button and flattens itself into an Android Parcel.
 * writeToParcel writes pageUrl, then a 0/1 presence flag, then the button's own fields, and
 * Creator.createFromParcel reads them back in that same order.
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
data class WebDialog(
    val pageUrl: String,
    val button: WebDialogButton? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebDialog> = Creator()
    }

    class Creator : Parcelable.Creator<WebDialog> {
        override fun createFromParcel(parcel: Parcel): WebDialog {
            // Reads pageUrl first and then the flag, so any change to the write order in
            // writeToParcel must be mirrored here; a null pageUrl string throws.
            return WebDialog(
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    WebDialogButton.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<WebDialog?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pageUrl)
        // A leading 0/1 marks whether a button follows
        if (button == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            button.writeToParcel(out, flags)
        }
    }

}
