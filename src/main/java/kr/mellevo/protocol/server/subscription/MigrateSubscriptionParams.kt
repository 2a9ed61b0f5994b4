/*
 * Request parameters with one required productId string and no default, moved through a Parcel as
 * a single value.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class MigrateSubscriptionParams(
  val productId: String
) : Parcelable {

  class Creator : Parcelable.Creator<MigrateSubscriptionParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MigrateSubscriptionParams {
      val loader = MigrateSubscriptionParams::class.java.classLoader
      // The non-null String cast throws if the parcel holds null or a value of another type at
      // this position, so only parcels written by writeToParcel below read back cleanly.
      return MigrateSubscriptionParams(
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<MigrateSubscriptionParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The single value written here is the only one createFromParcel reads.
    out.writeValue(productId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MigrateSubscriptionParams> = Creator()
  }
}

