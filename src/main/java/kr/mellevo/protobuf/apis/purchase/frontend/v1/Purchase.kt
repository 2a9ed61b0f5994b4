/*
 * Describes a purchase, made of a required id, a name, a state, an optional Interval and a list of
 * ServiceType items, and moves it through Parcels and JSON. writeToParcel and createFromParcel use
 * the same five-field order. PurchaseJsonAdapter falls back to the data class defaults when keys
 * are missing: an empty name, STATE_UNSPECIFIED, no interval and an empty list.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class Purchase(
  val id: String,
  val name: String = "",
  val state: Purchase.State = Purchase.State.STATE_UNSPECIFIED,
  val interval: Interval? = null,
  val itemTypes: List<ServiceType> = emptyList()
) : Parcelable {

  /**
   * STATE_UNSPECIFIED is also the constructor default for state.
   */
  @KeepClassMembers
  enum class State {
    @DefaultEnumValue
    STATE_UNSPECIFIED,
    COMPLETED,
    CANCELED,
    CANCEL_FAILED,
  }

  class Creator : Parcelable.Creator<Purchase> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Purchase {
      val loader = Purchase::class.java.classLoader
      // state is an enum, which writeValue stores as a Serializable; @Suppress covers the
      // unchecked cast of the read list to List<ServiceType>.
      return Purchase(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Purchase.State,
        parcel.readValue(loader) as Interval?,
        parcel.readValue(loader) as List<ServiceType>
      )
    }

    override fun newArray(size: Int): Array<Purchase?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  /**
   * The write order here must match the read order in createFromParcel: id, name, state, interval,
   * itemTypes.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(name)
    out.writeValue(state)
    out.writeValue(interval)
    out.writeValue(itemTypes)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<Purchase> = Creator()
  }
}
