/*
 * Holds the optional previous car return memo of a server result and carries it across Android
 * parcels. writeToParcel writes a presence flag before the memo, and CREATOR reads that flag
 * first, so both sides must keep this order.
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
public data class GetPrevReturnMemoResult(
  /**
   * 이전 차량 메모
   */
  public val prevCarReturnMemo: CarReturnMemo? = null,
) : Parcelable {
  /**
   * Returning 0 declares that the parcel holds no special contents such as file descriptors.
   */
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    // Flag 0 marks an absent memo. Flag 1 means the memo's own parcel data follows.
    if (prevCarReturnMemo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      prevCarReturnMemo.writeToParcel(out, flags)
    }
  }

  public companion object {
    @JvmField
    public final val CREATOR: Parcelable.Creator<GetPrevReturnMemoResult> =
        object : Parcelable.Creator<GetPrevReturnMemoResult> {
      public override fun createFromParcel(parcel: Parcel): GetPrevReturnMemoResult {
        val prevCarReturnMemo = if (parcel.readInt() == 0) null else
            CarReturnMemo.CREATOR.createFromParcel(parcel)
        return GetPrevReturnMemoResult(prevCarReturnMemo = prevCarReturnMemo)
      }

      public override fun newArray(size: Int): Array<GetPrevReturnMemoResult?> = arrayOfNulls(size)
    }
  }
}
