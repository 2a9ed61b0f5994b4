/*
 * Result holding a completedMessage string, which can be sent as a parcel or as JSON.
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
public data class DeleteMobileVoucherAmountResult(
  public val completedMessage: String,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // The parcel holds only this string, and createFromParcel must read it back in the same order.
    out.writeString(completedMessage)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<DeleteMobileVoucherAmountResult> =
        object : Creator<DeleteMobileVoucherAmountResult> {
      // The !! throws if the parcel holds null at this position, because completedMessage cannot
      // be null.
      public override fun createFromParcel(parcel: Parcel): DeleteMobileVoucherAmountResult =
          DeleteMobileVoucherAmountResult(parcel.readString()!!)

      public override fun newArray(size: Int): Array<DeleteMobileVoucherAmountResult?> =
          arrayOfNulls(size)
    }
  }
}
