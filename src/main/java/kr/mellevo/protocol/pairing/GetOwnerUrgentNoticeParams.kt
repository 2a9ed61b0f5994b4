/*
 * Request parameters with no fields, named for an urgent owner notice. It can be sent as JSON or
 * passed through a Parcel. Its parcel form is one int that is written and then read back and
 * thrown away.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 오너 차주 대응 필요 알림
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public class GetOwnerUrgentNoticeParams : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // This placeholder int must be consumed by createFromParcel so that later reads from the same
    // Parcel stay aligned.
    dest.writeInt(1)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetOwnerUrgentNoticeParams> =
        object : Parcelable.Creator<GetOwnerUrgentNoticeParams> {
        override fun createFromParcel(source: Parcel): GetOwnerUrgentNoticeParams {
          // The value is ignored. Reading it only advances the parcel position.
          source.readInt()
          return GetOwnerUrgentNoticeParams()
        }
        override fun newArray(size: Int): Array<GetOwnerUrgentNoticeParams?> = arrayOfNulls(size)
      }
  }
}
