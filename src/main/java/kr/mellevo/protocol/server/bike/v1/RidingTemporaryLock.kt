/*
 * Value type with one optional Location, serializable through kotlinx, Moshi and Android Parcel.
 * Its Parcel form is an int presence flag followed, when the flag is 1, by the Location.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class RidingTemporaryLock(
  /**
   * 잠그려는 위치. 안 써도 됩니다.
   */
  public val location: Location? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    location.let { propLocation ->
      if (propLocation == null) {
        // The 0/1 flag must be written in the order createFromParcel reads it, or reading the
        // Parcel goes out of step.
        out.writeInt(0)
      } else {
        out.writeInt(1)
        propLocation.writeToParcel(out, flags)
      }
    }
  }

  public class Creator : Parcelable.Creator<RidingTemporaryLock> {
    override fun newArray(size: Int): Array<RidingTemporaryLock?> = arrayOfNulls(size)

    override fun createFromParcel(parcel: Parcel): RidingTemporaryLock =
        RidingTemporaryLock(
        if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
    )
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<RidingTemporaryLock> = Creator()
  }
}
