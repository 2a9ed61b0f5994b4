/*
 * A response holding an optional region plus two optional Int32Value distances, which can cross
 * process boundaries as a Parcelable. writeToParcel writes each field as an int flag, 1 when
 * present and 0 when null, followed by the field's own parcel data when present. The private
 * Parcel constructor reads the fields back in the same order. The read order and the write order
 * must stay identical.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Int32Value

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetReturnRegionResult(
  val region: DeliveryRegion? = null,
  val distance: Int32Value? = null,
  val freeChangeDistance: Int32Value? = null
) : Parcelable {
  private constructor(parcel: Parcel) : this(
    region = parcel.run { if(readInt() != 0) kr.mellevo.protocol.server.DeliveryRegion.CREATOR.createFromParcel(this) else null },
    distance = parcel.run { if(readInt() != 0) kr.mellevo.protocol.Int32Value.CREATOR.createFromParcel(this) else null },
    freeChangeDistance = parcel.run { if(readInt() != 0) kr.mellevo.protocol.Int32Value.CREATOR.createFromParcel(this) else null }
  )
  /**
   * 0 means the parcel holds no file descriptors.
   */
  override fun describeContents() : Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      // Example: with region null and distance set, the parcel gets 0, then 1 followed by the
      // distance data, and then the flag for freeChangeDistance.
      region?.let {
        writeInt(1) // for non-null
        it.writeToParcel(this, flags)
      } ?: writeInt(0)
      distance?.let {
        writeInt(1) // for non-null
        it.writeToParcel(this, flags)
      } ?: writeInt(0)
      freeChangeDistance?.let {
        writeInt(1) // for non-null
        it.writeToParcel(this, flags)
      } ?: writeInt(0)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where the Android Parcelable machinery
     * looks for it.
     */
    @JvmField val CREATOR : Parcelable.Creator<GetReturnRegionResult> =
        object : Parcelable.Creator<GetReturnRegionResult> {
            override fun createFromParcel(parcel: Parcel) = GetReturnRegionResult(parcel)

            override fun newArray(size: Int): Array<kr.mellevo.protocol.server.GetReturnRegionResult?> = arrayOfNulls(size)
    }
  }
}
