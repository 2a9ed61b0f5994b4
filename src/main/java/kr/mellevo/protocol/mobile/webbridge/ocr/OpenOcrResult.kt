/*
 * Carries an OCR outcome: an optional driver license and a result type that defaults to the first
 * OcrResultType constant. It can be sent through JSON or an Android Parcel.
 */
package kr.mellevo.protocol.mobile.webbridge.ocr

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class OpenOcrResult(
  @SerialName("driverLicense")
  @Json(name = "driverLicense")
  public val driverLicense: OcrDriverLicense? = null,
  @SerialName("resultType")
  @Json(name = "resultType")
  public val resultType: OcrResultType = OcrResultType.values()[0],
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * A 0 or 1 flag before the license records whether it is present, and the enum travels by name;
   * CREATOR must read in this same order.
   */
  public override fun writeToParcel(out: Parcel, flags: Int) {
    if (this.driverLicense == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.driverLicense.writeToParcel(out, flags)
    }
    out.writeString(this.resultType.name)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenOcrResult> = object : Parcelable.Creator<OpenOcrResult> {
      // valueOf throws if the parcel holds a name that no OcrResultType constant has.
      override fun createFromParcel(`in`: Parcel) = OpenOcrResult(
          if (`in`.readInt() == 0) null else OcrDriverLicense.CREATOR.createFromParcel(`in`),
          OcrResultType.valueOf(`in`.readString()!!)
      )

      override fun newArray(size: Int): Array<OpenOcrResult?> = arrayOfNulls(size)
    }
  }
}
