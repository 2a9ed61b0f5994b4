/*
 * Carries the car rental id for a receipt email request, so it can be passed as a Parcelable or
 * sent as JSON through its Moshi adapter.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SendReceiptEmailParams(
  val carRentalId: String,
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The id is the only value written, so the parcel holds one string.
    out.writeString(carRentalId)
  }

  class Creator : Parcelable.Creator<SendReceiptEmailParams> {
    override fun createFromParcel(parcel: Parcel): SendReceiptEmailParams {
      // Reads that string back; a null read throws, because carRentalId cannot be null.
      return SendReceiptEmailParams(
        carRentalId = parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<SendReceiptEmailParams?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SendReceiptEmailParams> = Creator()
  }
}
