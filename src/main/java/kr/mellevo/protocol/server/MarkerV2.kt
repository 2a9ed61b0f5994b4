/*
 * Describes one map marker with an id, location, shape, actions and optional zone, web dialog and
 * parking lot payloads, and exposes the chosen payload as the sealed Data. data is computed once
 * from the three nullable fields when the object is built, and kotlinx serialization leaves it
 * out. The Parcel form carries only the seven constructor values, so data is rebuilt from them on
 * read.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class MarkerV2(
  val id: String,
  val location: Location? = null,
  val shape: MarkerShape? = null,
  val availableActions: List<MarkerAction> = emptyList(),
  val zone: Zone? = null,
  val webDialog: WebDialog? = null,
  val parkingLot: ParkingLot? = null
) : Parcelable {

  /**
   * Each subclass overrides only its own accessor. The other two fall back to the as? getters and
   * return null; for example, Data.Zone(z).webDialog is null.
   */
  sealed class Data {
    open val zone: kr.mellevo.protocol.server.Zone? get() = (this as? Zone)?.zone
    open val webDialog: kr.mellevo.protocol.server.WebDialog? get() = (this as? WebDialog)?.webDialog
    open val parkingLot: kr.mellevo.protocol.server.ParkingLot? get() = (this as? ParkingLot)?.parkingLot

    class Zone(override val zone: kr.mellevo.protocol.server.Zone) : Data()
    class WebDialog(override val webDialog: kr.mellevo.protocol.server.WebDialog) : Data()
    class ParkingLot(override val parkingLot: kr.mellevo.protocol.server.ParkingLot) : Data()
  }

  @Transient
  val data: Data? = when {
    zone != null -> Data.Zone(zone)
    webDialog != null -> Data.WebDialog(webDialog)
    parkingLot != null -> Data.ParkingLot(parkingLot)
    else -> null
  }

  class Creator : Parcelable.Creator<MarkerV2> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): MarkerV2 {
      val loader = MarkerV2::class.java.classLoader
      return MarkerV2(
        parcel.readValue(loader) as String,
        parcel.readValue(loader) as Location?,
        parcel.readValue(loader) as MarkerShape?,
        parcel.readValue(loader) as List<MarkerAction>,
        parcel.readValue(loader) as Zone?,
        parcel.readValue(loader) as WebDialog?,
        parcel.readValue(loader) as ParkingLot?
      )
    }

    override fun newArray(size: Int): Array<MarkerV2?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeValue(id)
    out.writeValue(location)
    out.writeValue(shape)
    out.writeValue(availableActions)
    out.writeValue(zone)
    out.writeValue(webDialog)
    out.writeValue(parkingLot)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<MarkerV2> = Creator()
  }
}

