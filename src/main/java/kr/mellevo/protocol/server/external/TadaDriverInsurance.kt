/*
 * A Parcelable and JSON model with no properties. Its parcel form is empty, and every instance
 * decoded from a Parcel is a new, empty object.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class TadaDriverInsurance() : Parcelable {

  /**
   * Reads nothing from the parcel, which matches writeToParcel writing nothing, so the parcel
   * position is left unchanged.
   */
  class Creator : Parcelable.Creator<TadaDriverInsurance> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): TadaDriverInsurance {
      return TadaDriverInsurance()
    }

    override fun newArray(size: Int): Array<TadaDriverInsurance?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TadaDriverInsurance> = Creator()
  }
}
