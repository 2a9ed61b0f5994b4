/*
 * Holds a list of BusinessProfile values, empty by default, that can be carried by
 * kotlinx.serialization, by a Moshi generated adapter, or in an Android Parcel. The Parcel form is
 * the list size followed by each profile in order.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ListBusinessProfilesResult(
  val businessProfiles: List<BusinessProfile> = emptyList(),
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListBusinessProfilesResult> =
      object : Parcelable.Creator<ListBusinessProfilesResult> {
        override fun newArray(size: Int): Array<ListBusinessProfilesResult?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): ListBusinessProfilesResult =
          ListBusinessProfilesResult(
          
          businessProfiles = List(source.readInt())
          
          { BusinessProfile.CREATOR.createFromParcel(source) })
      }
  }

  /**
   * Zero means no special objects such as file descriptors are flattened into the parcel.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flag: Int) {
    
    // The size goes first so createFromParcel knows how many profiles to read back.
    parcel.writeInt(businessProfiles.size)
    businessProfiles.forEach { it.writeToParcel(parcel, flag) }
    
  }
}
