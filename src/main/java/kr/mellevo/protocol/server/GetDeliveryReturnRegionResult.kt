/*
 * Holds an optional DeliveryRegion and can be passed through Moshi, kotlinx serialization or an
 * Android Parcel. In a Parcel it is an int flag, 0 for null and 1 for present, followed by the
 * region's own parcel data when present; createFromParcel reads these back in that same order.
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
data class GetDeliveryReturnRegionResult(
    val region: DeliveryRegion? = null,
) : Parcelable { override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
    // Copying the property into a local val lets the null check below smart-cast it.
    region.let { val region = region
      if (region == null) parcel.writeInt(0) else {
        parcel.writeInt(1)
        region.writeToParcel(parcel, flags)
      }
    }
  }
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GetDeliveryReturnRegionResult> = object : Parcelable.Creator<GetDeliveryReturnRegionResult> {
      override fun createFromParcel(parcel: Parcel): GetDeliveryReturnRegionResult {
        // Any value other than 0 is taken to mean a region follows.
        val region = when(parcel.readInt()) {
        0 -> null
        else -> DeliveryRegion.Companion.CREATOR.createFromParcel(parcel)
        }
        return GetDeliveryReturnRegionResult(region = region)
      }
      override fun newArray(size: Int): Array<GetDeliveryReturnRegionResult?> = arrayOfNulls(size)
    }
  }
}
