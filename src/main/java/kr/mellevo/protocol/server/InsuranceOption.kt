/*
 * Describes an insurance choice with its id, texts, fee, deductible and two nested lists, and lets
 * it move through JSON and a Parcel. In the Parcel, writeToParcel stores eight values in
 * declaration order and Creator reads them back in that same order.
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
data class InsuranceOption(
  val id: String,
  val title: String,
  val name: String,
  val description: String,
  val fee: Int,
  val deductible: Int,
  val additionalInsuranceOptions: List<AdditionalInsuranceOption> = emptyList(),
  val insuranceOptionDetails: List<InsuranceOptionDetail> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<InsuranceOption> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): InsuranceOption {
      val loader = InsuranceOption::class.java.classLoader
      // The four strings and both lists are cast as non-null, which holds for a parcel written by
      // writeToParcel from a constructed instance. fee and deductible come back as boxed Int
      // values.
      return InsuranceOption(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as List<AdditionalInsuranceOption>,
        parcel.readValue(loader) as List<InsuranceOptionDetail>
      )
    }

    override fun newArray(size: Int): Array<InsuranceOption?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(title)
    out.writeValue(name)
    out.writeValue(description)
    out.writeValue(fee)
    out.writeValue(deductible)
    out.writeValue(additionalInsuranceOptions)
    out.writeValue(insuranceOptionDetails)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<InsuranceOption> = Creator()
  }
}

