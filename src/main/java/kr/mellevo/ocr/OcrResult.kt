/*
 * Parcelable wrapper around an optional driver license, written as a presence flag followed, when
 * present, by the license's own parcel data.
 */
package kr.mellevo.ocr

import android.os.Parcel
import android.os.Parcelable

data class OcrResult(
    val driverLicense: DriverLicense?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading int of 0 marks an absent license, and createFromParcel reads this flag first,
        // so both sides must keep the same order.
        if (driverLicense == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            driverLicense.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OcrResult> {
        override fun createFromParcel(parcel: Parcel): OcrResult {
            val driverLicense = if (parcel.readInt() == 0) {
                null
            } else {
                DriverLicense.CREATOR.createFromParcel(parcel)
            }
            return OcrResult(
                driverLicense = driverLicense
            )
        }

        override fun newArray(size: Int): Array<OcrResult?> = arrayOfNulls(size)
    }
}
