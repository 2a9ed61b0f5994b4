/*
 * A request parameter object with no fields, carried by Moshi, kotlinx.serialization and Android
 * parceling. Its parcel holds a single int marker: writeToParcel writes it, and Creator reads and
 * discards it. Both sides must keep that one int in step, or later parcel reads shift.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
public class GetBikeUserStatusParams() : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetBikeUserStatusParams> = Creator()
  }

  public class Creator : Parcelable.Creator<GetBikeUserStatusParams> {
    public override fun createFromParcel(parcel: Parcel): GetBikeUserStatusParams {
      parcel.readInt()
      return GetBikeUserStatusParams()
    }

    public override fun newArray(size: Int): Array<GetBikeUserStatusParams?> = arrayOfNulls(size)
  }
}
