/*
 * Carries the settings for an OCR capture screen as a Parcelable so they can be passed between
 * Android components. writeToParcel flattens the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field change must be made
 * in both places. Nullable Ints are written with a leading presence flag, while strings are
 * written directly.
 */
package kr.mellevo.ocr

import android.os.Parcel
import android.os.Parcelable
import app.resource2.LicenseType

data class OcrArgs(
    val ocrType: LicenseType,
    val backgroundColor: Int,
    val maskingImage: String? = null,
    val maskingDrawableRes: Int? = null,
    val sourceImage: String? = null,
    val sourceDrawableRes: Int? = null,
    val messageColor: Int,
    val topMessage: String? = null,
    val bottomMessage: String? = null,
    val imageBarrierStart: Int = 0,
    val imageBarrierEnd: Int = 0,
    val imageBarrierTop: Int = 0,
    val imageBarrierBottom: Int = 0,
    val snackBarMessage: String? = null,
    val captureButtonText: String,
    val actionBarButtonText: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is stored by name and restored with valueOf, so a name that no longer exists
        // throws when read.
        out.writeString(ocrType.name)
        out.writeInt(backgroundColor)
        out.writeString(maskingImage)
        // Presence flag: null writes a single 0, and a value such as 42 writes 1 and then 42.
        if (maskingDrawableRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maskingDrawableRes)
        }
        out.writeString(sourceImage)
        if (sourceDrawableRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sourceDrawableRes)
        }
        out.writeInt(messageColor)
        out.writeString(topMessage)
        out.writeString(bottomMessage)
        out.writeInt(imageBarrierStart)
        out.writeInt(imageBarrierEnd)
        out.writeInt(imageBarrierTop)
        out.writeInt(imageBarrierBottom)
        out.writeString(snackBarMessage)
        // The reader asserts this string is non-null with !!.
        out.writeString(captureButtonText)
        out.writeString(actionBarButtonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field, which this companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<OcrArgs> {
        override fun createFromParcel(parcel: Parcel): OcrArgs {
            // Nullable Int fields are preceded by a presence flag (0 = null)
            return OcrArgs(
                LicenseType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString())
        }

        /**
         * The array starts out filled with nulls.
         */
        override fun newArray(size: Int): Array<OcrArgs?> {
            return arrayOfNulls(size)
        }
    }
}
