/*
 * Holds a title and a list of named URL actions, and passes both levels through Parcels. The outer
 * writeToParcel writes the list with writeValue, which writes each Action as a Parcelable through
 * its own writeToParcel. Reading finds Action's CREATOR again by class. Both properties have
 * defaults, so an instance can be built with no arguments.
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
data class GetBikeCustomerCenterActionResult(
  val title: String = "",
  val actions: List<GetBikeCustomerCenterActionResult.Action> = emptyList()
) : Parcelable {

  class Creator : Parcelable.Creator<GetBikeCustomerCenterActionResult> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): GetBikeCustomerCenterActionResult {
      val loader = GetBikeCustomerCenterActionResult::class.java.classLoader
      return GetBikeCustomerCenterActionResult(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as List<GetBikeCustomerCenterActionResult.Action>
      )
    }

    override fun newArray(size: Int): Array<GetBikeCustomerCenterActionResult?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(title)
    out.writeValue(actions)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class Action(
    val name: String = "",
    val url: String = ""
  ) : Parcelable {

    class Creator : Parcelable.Creator<Action> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): Action {
        val loader = Action::class.java.classLoader
        // Reads name and then url, the order in which Action.writeToParcel writes them.
        return Action(
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String
        )
      }

      override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      // Both strings are non-null, so the non-null casts in Creator always succeed on a Parcel
      // written here.
      out.writeValue(name)
      out.writeValue(url)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Action> = Creator()
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetBikeCustomerCenterActionResult> = Creator()
  }
}
