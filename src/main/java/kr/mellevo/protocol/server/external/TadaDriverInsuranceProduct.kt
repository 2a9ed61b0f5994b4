/*
 * Immutable description of an insurance product: id, name, description, price, period, maximum
 * deductible amount and creation timestamp. It is a Parcelable and is annotated for generated JSON
 * adapters. The parcel layout is seven tagged values in constructor order.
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
data class TadaDriverInsuranceProduct(
  val id: String,
  val name: String,
  val description: String,
  val price: Int,
  val period: String,
  val maxDeductibleAmount: Int,
  val createdAt: Long
) : Parcelable {

  class Creator : Parcelable.Creator<TadaDriverInsuranceProduct> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): TadaDriverInsuranceProduct {
      val loader = TadaDriverInsuranceProduct::class.java.classLoader
      // Reads the seven values in the exact order writeToParcel wrote them. price and
      // maxDeductibleAmount come back boxed as Int and createdAt as Long, so a value written as a
      // different type fails its cast.
      return TadaDriverInsuranceProduct(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Int,
        parcel.readValue(loader) as Long
      )
    }

    override fun newArray(size: Int): Array<TadaDriverInsuranceProduct?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(description)
    out.writeValue(price)
    out.writeValue(period)
    out.writeValue(maxDeductibleAmount)
    out.writeValue(createdAt)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<TadaDriverInsuranceProduct> = Creator()
  }
}

