/*
 * Request parameters holding a single id, which can be sent as a parcel or as JSON.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class DeleteMobileVoucherAmountParams(
  public val id: String,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The parcel layout is this one string, and createFromParcel reads it back from the same
    // position.
    out.writeString(id)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<DeleteMobileVoucherAmountParams> =
        object : Creator<DeleteMobileVoucherAmountParams> {
      // The !! throws if the parcel holds a null string at this position, because id cannot be
      // null.
      public override fun createFromParcel(parcel: Parcel): DeleteMobileVoucherAmountParams =
          DeleteMobileVoucherAmountParams(parcel.readString()!!)

      public override fun newArray(size: Int): Array<DeleteMobileVoucherAmountParams?> =
          arrayOfNulls(size)
    }
  }
}
