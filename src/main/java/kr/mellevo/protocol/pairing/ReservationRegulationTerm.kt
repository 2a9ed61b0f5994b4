/*
 * Holds one regulation term as a title and a URL, and can be serialized with
 * kotlinx.serialization, Moshi and Android Parcel. In the parcel form, writeToParcel writes the
 * title and then the url as two strings, and Creator reads them back in that same order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationRegulationTerm(
  val title: String,
  val url: String,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ReservationRegulationTerm> = Creator()
  }

  class Creator : Parcelable.Creator<ReservationRegulationTerm> {
    /**
     * Fields are read in the order they were written, and a null string fails the !! check.
     */
    override fun createFromParcel(parcel: Parcel) = ReservationRegulationTerm(
      title = parcel.readString()!!,
      url = parcel.readString()!!,
    )

    override fun newArray(size: Int): Array<ReservationRegulationTerm?> = arrayOfNulls(size)
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    parcel.writeString(title)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }
}
