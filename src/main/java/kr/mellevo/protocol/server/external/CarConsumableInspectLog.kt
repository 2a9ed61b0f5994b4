/*
 * Immutable record of one consumable inspection: an id, a consumable type, a state and a creation
 * timestamp. It is a Parcelable for Android and is annotated for generated JSON adapters.
 * writeToParcel and Creator.createFromParcel must walk the four properties in the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import app.annotate.DefaultEnumValue
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarConsumableInspectLog(
  val id: String,
  val consumableType: String,
  val state: CarConsumableInspectLog.State = State.UNKNOWN_STATE,
  val createdAt: Long
) : Parcelable {

  class Creator : Parcelable.Creator<CarConsumableInspectLog> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): CarConsumableInspectLog {
      val loader = CarConsumableInspectLog::class.java.classLoader
      // Each readValue returns the next value that writeToParcel wrote. id and consumableType are
      // both String, so swapping those two would go unnoticed, while other reorderings fail the
      // casts with ClassCastException.
      return CarConsumableInspectLog(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as CarConsumableInspectLog.State,
        parcel.readValue(loader) as Long
      )
    }

    override fun newArray(size: Int): Array<CarConsumableInspectLog?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(consumableType)
    out.writeValue(state)
    out.writeValue(createdAt)
  }

  @KeepClassMembers
  enum class State {
    @DefaultEnumValue
    UNKNOWN_STATE,
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<CarConsumableInspectLog> = Creator()
  }
}

