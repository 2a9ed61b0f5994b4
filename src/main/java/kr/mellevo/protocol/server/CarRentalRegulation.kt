/*
 * Holds a rental regulation made of a type, which falls back to the unknown entry when not given,
 * and four optional parts. It is made Parcelable by writing the five values in declaration order
 * with Parcel.writeValue.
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
data class CarRentalRegulation(
  val type: CarRentalRegulationType = CarRentalRegulationType.UNKNOWN_RENTAL_REGULATION_TYPE,
  val rule: CarRentalRegulationRule? = null,
  val agreement: CarRentalRegulationAgreement? = null,
  val terms: CarRentalRegulationTerms? = null,
  val information: CarRentalRegulationInformation? = null
) : Parcelable {

  class Creator : Parcelable.Creator<CarRentalRegulation> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarRentalRegulation {
      // The class loader is handed to readValue so that the nested regulation types written as
      // values can be resolved when read back.
      val loader = CarRentalRegulation::class.java.classLoader
      return CarRentalRegulation(
        parcel.readValue(loader) as CarRentalRegulationType,
        parcel.readValue(loader) as CarRentalRegulationRule?,
        parcel.readValue(loader) as CarRentalRegulationAgreement?,
        parcel.readValue(loader) as CarRentalRegulationTerms?,
        parcel.readValue(loader) as CarRentalRegulationInformation?
      )
    }

    override fun newArray(size: Int): Array<CarRentalRegulation?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * Null optional parts are written as null values and come back as null. This order must stay in
   * step with createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(type)
    out.writeValue(rule)
    out.writeValue(agreement)
    out.writeValue(terms)
    out.writeValue(information)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarRentalRegulation> = Creator()
  }
}

