/*
 * Describes one riding history entry with an optional nested RidingHistoryBike and a
 * RidingHistoryStatus, and makes both classes Parcelable besides carrying the JSON and kotlinx
 * serialization annotations. writeToParcel and each Creator agree on a fixed order: seven values
 * for the item and four for the bike. Nullable properties pass through writeValue as null and come
 * back as null. The non-null ones are cast on the way back, so they must have been written
 * non-null.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import app.annotate.DefaultEnumValue
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class RidingHistoryItem(
  val id: String,
  val bike: RidingHistoryBike? = null,
  val interval: Interval? = null,
  val startAddress: String,
  val endAddress: StringValue? = null,
  val status: RidingHistoryStatus = RidingHistoryStatus.UNKNOWN_STATE,
  val detailUrl: String
) : Parcelable {

  class Creator : Parcelable.Creator<RidingHistoryItem> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): RidingHistoryItem {
      val loader = RidingHistoryItem::class.java.classLoader
      // The argument order must mirror writeToParcel exactly: id, bike, interval, startAddress,
      // endAddress, status, detailUrl.
      return RidingHistoryItem(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as RidingHistoryBike?,
        parcel.readValue(loader) as Interval?,
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as StringValue?,
        parcel.readValue(loader) as RidingHistoryStatus,
        parcel.readValue(loader) as String
      )
    }

    override fun newArray(size: Int): Array<RidingHistoryItem?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(bike)
    out.writeValue(interval)
    out.writeValue(startAddress)
    out.writeValue(endAddress)
    // An enum goes through writeValue as a Serializable and is restored by its constant name, so
    // both sides need the same constant names.
    out.writeValue(status)
    out.writeValue(detailUrl)
  }

  @KeepClassMembers
  @Serializable
  @JsonClass(generateAdapter = true)
  data class RidingHistoryBike(
    val id: String,
    val serialNumber: String,
    val model: String,
    val imageUrl: String
  ) : Parcelable {

    class Creator : Parcelable.Creator<RidingHistoryBike> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): RidingHistoryBike {
        val loader = RidingHistoryBike::class.java.classLoader
        return RidingHistoryBike(
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String,
          parcel.readValue(loader) as String
        )
      }

      override fun newArray(size: Int): Array<RidingHistoryBike?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeValue(id)
      out.writeValue(serialNumber)
      out.writeValue(model)
      out.writeValue(imageUrl)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<RidingHistoryBike> = Creator()
    }
  }

  @KeepClassMembers
  enum class RidingHistoryStatus {
    @DefaultEnumValue
    UNKNOWN_STATE,
    RIDE,
    DONE,
    CANCELED,
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<RidingHistoryItem> = Creator()
  }
}

