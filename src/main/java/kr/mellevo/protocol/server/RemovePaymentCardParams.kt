/*
 * Request parameters naming one payment card by its string id, usable as a Parcelable and as JSON
 * through its generated Moshi adapter. The parcel holds only the id.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class RemovePaymentCardParams(
  val cardId: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The order must match createFromParcel, which reads this one string back.
    dest.writeString(cardId)
  }

  class Creator : Parcelable.Creator<RemovePaymentCardParams> {
    override fun createFromParcel(source: Parcel): RemovePaymentCardParams =
        RemovePaymentCardParams(source.readString()!!)

    override fun newArray(size: Int): Array<RemovePaymentCardParams?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RemovePaymentCardParams> = Creator()
  }
}
