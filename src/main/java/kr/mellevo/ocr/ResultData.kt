/*
 * Parcelable pair of an OcrResult and an int result code.
 */
package kr.mellevo.ocr

import android.os.Parcel
import android.os.Parcelable

data class ResultData(
    val ocrResult: OcrResult,
    val resultCode: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The result code is written after the OcrResult's variable-length data, and
        // createFromParcel reads them in that same order. Swapping either side would misread the
        // parcel.
        ocrResult.writeToParcel(out, flags)
        out.writeInt(resultCode)
    }

    companion object CREATOR : Parcelable.Creator<ResultData> {
        override fun createFromParcel(parcel: Parcel): ResultData {
            return ResultData(
                OcrResult.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ResultData?> = arrayOfNulls(size)
    }
}
