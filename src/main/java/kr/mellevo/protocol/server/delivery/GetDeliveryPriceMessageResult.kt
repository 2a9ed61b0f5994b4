/*
 * Holds hypertext, backgroundRgb and an optional StringValue linkUrl, and is marked for
 * kotlinx.serialization, Moshi adapter generation and Android parcelling.
 */
package kr.mellevo.protocol.server.delivery

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class GetDeliveryPriceMessageResult(
  val hypertext: String,
  val backgroundRgb: String,
  val linkUrl: StringValue? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(hypertext)
    out.writeString(backgroundRgb)
    // The 1 or 0 flag tells createFromParcel whether StringValue data follows; the read order must
    // mirror these writes exactly.
    if(linkUrl != null) {
      out.writeInt(1)
      linkUrl.writeToParcel(out, flags)
    } else {
      out.writeInt(0)
    }
  }

  public class Creator : Parcelable.Creator<GetDeliveryPriceMessageResult> {
    override fun createFromParcel(parcel: Parcel): GetDeliveryPriceMessageResult =
        GetDeliveryPriceMessageResult(
      hypertext = parcel.readString()!!,
      backgroundRgb = parcel.readString()!!,
      linkUrl = if (parcel.readInt() != 0) StringValue.CREATOR.createFromParcel(parcel) else null
    )

    override fun newArray(size: Int): Array<GetDeliveryPriceMessageResult?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<GetDeliveryPriceMessageResult> = Creator()
  }
}
