/*
 * Request parameters with one optional StringValue subscription id, null by default, moved through
 * a Parcel as a single nullable value.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetSubscriptionViewParams(
  val subscriptionId: StringValue? = null
) : Parcelable {

  class Creator : Parcelable.Creator<GetSubscriptionViewParams> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetSubscriptionViewParams {
      val loader = GetSubscriptionViewParams::class.java.classLoader
      // The cast targets a nullable type, so a null that writeToParcel stored reads back as null
      // instead of failing.
      return GetSubscriptionViewParams(
        parcel.readValue(loader) as StringValue?
      )
    }

    override fun newArray(size: Int): Array<GetSubscriptionViewParams?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // writeValue stores null as Parcel's null marker; a non-null StringValue is written only if
    // Parcel.writeValue supports its type, otherwise it throws at runtime.
    out.writeValue(subscriptionId)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetSubscriptionViewParams> = Creator()
  }
}

