/*
 * Holds a required rental id and an optional StringValue token. It serves as a JSON and
 * kotlinx.serialization model, and it writes to and reads from an Android Parcel, where both sides
 * must use the same field order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReturnCarRentalParams(
  val carRentalId: String,
  val payAuthToken: StringValue? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(carRentalId)
    // A 0 or 1 marker before the token tells createFromParcel whether a StringValue follows.
    if (payAuthToken == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.payAuthToken.writeToParcel(dest, flags)
    }
  }

  class Creator : Parcelable.Creator<ReturnCarRentalParams> {
    override fun createFromParcel(parcel: Parcel): ReturnCarRentalParams {
      // Reads the id first, then the marker; a null id throws through !!.
      return ReturnCarRentalParams(
          parcel.readString()!!,
          if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ReturnCarRentalParams?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReturnCarRentalParams> = Creator()
  }
}
