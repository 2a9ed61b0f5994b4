/*
 * Describes one bike with five required strings (id, serial number, model, leftover and available
 * mileage) and an optional nested BikePricing of message and url. Both classes cross Parcels as
 * tagged values. A non-null pricing is written through BikePricing's own writeToParcel and read
 * back through its CREATOR.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetBikeResult(
  val id: String,
  val serialNumber: String,
  val model: String,
  val leftover: String,
  val availableMileage: String,
  val pricing: GetBikeResult.BikePricing? = null
) : Parcelable {

  class Creator : Parcelable.Creator<GetBikeResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetBikeResult {
      val loader = GetBikeResult::class.java.classLoader
      // Five String casts in a row mean the read order must match writeToParcel exactly. Swapping,
      // for example, leftover and availableMileage in either method would silently exchange the
      // values instead of failing.
      return GetBikeResult(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as GetBikeResult.BikePricing?
      )
    }

    override fun newArray(size: Int): Array<GetBikeResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(serialNumber)
    out.writeValue(model)
    out.writeValue(leftover)
    out.writeValue(availableMileage)
    // A null pricing is stored as a null tag and read back as null by the nullable cast.
    out.writeValue(pricing)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class BikePricing(
    val message: String,
    val url: String
  ) : Parcelable {

    class Creator : Parcelable.Creator<BikePricing> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): BikePricing {
        val loader = BikePricing::class.java.classLoader
        // Reads message and then url, as BikePricing.writeToParcel writes them. Both casts are to
        // non-null String.
        return BikePricing(
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String
        )
      }

      override fun newArray(size: Int): Array<BikePricing?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeValue(message)
      out.writeValue(url)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<BikePricing> = Creator()
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetBikeResult> = Creator()
  }
}

