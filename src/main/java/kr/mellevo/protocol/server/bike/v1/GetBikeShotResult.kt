/*
 * Carries an optional image URL and an optional thumbnail URL, each a StringValue or null. Both
 * pass through Parcels as tagged values in a fixed order.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetBikeShotResult(
  val imageUrl: StringValue? = null,
  val thumbnailUrl: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<GetBikeShotResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetBikeShotResult {
      val loader = GetBikeShotResult::class.java.classLoader
      // imageUrl is read first and thumbnailUrl second, matching writeToParcel. Since both are
      // StringValue?, a swapped order would not fail but would exchange the two URLs.
      return GetBikeShotResult(
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<GetBikeShotResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(imageUrl)
    out.writeValue(thumbnailUrl)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetBikeShotResult> = Creator()
  }
}
