/*
 * An empty request parameter object that can still travel through an Android Parcel. It writes one
 * placeholder int, and CREATOR reads that int back before returning a new instance, so reads and
 * writes stay the same size.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public class GetPromotionAdParams() : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    out.writeInt(1)
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<GetPromotionAdParams> =
        object : Parcelable.Creator<GetPromotionAdParams> {
      public override fun createFromParcel(parcel: Parcel): GetPromotionAdParams {
        // Whatever value is read, a fresh empty instance is returned.
        val int = parcel.readInt()
        return GetPromotionAdParams()
      }

      public override fun newArray(size: Int): Array<GetPromotionAdParams?> = arrayOfNulls(size)
    }
  }
}
