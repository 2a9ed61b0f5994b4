/*
 * Pairs a required title with a required description and parcels them as two values, title first.
 * createFromParcel reads them in that same order and casts each back to String.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarRentalRegulationAgreement(
  val title: String,
  val description: String
) : Parcelable {

  class Creator : Parcelable.Creator<CarRentalRegulationAgreement> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarRentalRegulationAgreement {
      val loader = CarRentalRegulationAgreement::class.java.classLoader
      return CarRentalRegulationAgreement(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<CarRentalRegulationAgreement?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Swapping these two writes would silently swap title and description on the receiving side,
   * since both are strings and no cast would fail.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(description)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarRentalRegulationAgreement> = Creator()
  }
}

