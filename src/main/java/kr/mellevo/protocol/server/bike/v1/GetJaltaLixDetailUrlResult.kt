/*
 * Holds the URL returned for a riding-record detail request. It can be encoded by Moshi and
 * kotlinx.serialization, or written to an Android Parcel.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 주행 기록 상세 URL 응답 모델
 *
 * @property url 주행 기록 상세 URL (string)
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public data class GetJaltaLixDetailUrlResult(
  public val url: String
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The parcel holds only this one string, and createFromParcel reads it back in the same
    // position.
    out.writeString(url)
  }

  public companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetJaltaLixDetailUrlResult> =
        object : Parcelable.Creator<GetJaltaLixDetailUrlResult> {
      public override fun createFromParcel(parcel: Parcel): GetJaltaLixDetailUrlResult =
          GetJaltaLixDetailUrlResult(
        url = parcel.readString()!!
      )

      public override fun newArray(size: Int): Array<GetJaltaLixDetailUrlResult?> =
          arrayOfNulls(size = size)
    }
  }
}
