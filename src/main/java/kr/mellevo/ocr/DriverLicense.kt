package kr.mellevo.ocr

import android.os.Parcel
import android.os.Parcelable

/**
 * Driver-license fields read by OCR, each the whole recognised line or null; OcrResult carries it
 * back to the caller. Written from DriverLicenseMatcher, OcrResult and app.resource2.isNull.
 */
data class DriverLicense(
    val type: String? = null,
    val local: String? = null,
    val number: String? = null,
    val idCardNumber: String? = null,
    val issueDate: String? = null,
    val renewalDate: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(local)
        out.writeString(number)
        out.writeString(idCardNumber)
        out.writeString(issueDate)
        out.writeString(renewalDate)
    }

    companion object CREATOR : Parcelable.Creator<DriverLicense> {
        override fun createFromParcel(parcel: Parcel) = DriverLicense(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<DriverLicense?> = arrayOfNulls(size)
    }
}
