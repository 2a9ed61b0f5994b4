/*
 * Carries the riding id for a finish-banner request. It can be encoded by Moshi and
 * kotlinx.serialization, or written to an Android Parcel as one string.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * @property ridingId Riding Id (String)
 */
@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public data class GetJaltaLixFinishBannerParams(
  public val ridingId: String
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(ridingId)
  }

  public companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetJaltaLixFinishBannerParams> =
        object : Parcelable.Creator<GetJaltaLixFinishBannerParams> {
      // Reads the single string written by writeToParcel. The !! throws if the parcel holds null
      // there.
      public override fun createFromParcel(parcel: Parcel): GetJaltaLixFinishBannerParams =
          GetJaltaLixFinishBannerParams(
        ridingId = parcel.readString()!!
      )

      public override fun newArray(size: Int): Array<GetJaltaLixFinishBannerParams?> =
          arrayOfNulls(size = size)
    }
  }
}
