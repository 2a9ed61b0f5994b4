/*
 * Carries an empty request body for the subscription availability check, usable with Moshi,
 * kotlinx.serialization and Android parcels; having no fields, every instance carries the same
 * content.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class CheckSubscriptionAvailabilityParams : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The constant 1 is the whole parcel payload; createFromParcel reads one int and discards it,
    // so both methods must stay in step.
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR = object : Creator<CheckSubscriptionAvailabilityParams> {
      override fun createFromParcel(parcel: Parcel): CheckSubscriptionAvailabilityParams {
        parcel.readInt()
        return CheckSubscriptionAvailabilityParams()
      }

      override fun newArray(size: Int): Array<CheckSubscriptionAvailabilityParams?> =
        arrayOfNulls(size)
    }
  }
}
