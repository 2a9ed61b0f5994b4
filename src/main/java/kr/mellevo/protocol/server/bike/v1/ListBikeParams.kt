/*
 * ListBikeParams carries an optional map bounding box, given as two corner locations, plus a
 * required zoom level. It is passed through Android Parcels by hand-written code and through JSON
 * by a generated Moshi adapter.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public data class ListBikeParams(
  public val southwest: Location? = null,
  public val northeast: Location? = null,
  public val mapZoomLevel: Double,
) : Parcelable {
  public override fun describeContents(): Int = 0

  /**
   * Each Location is preceded by an int flag, 0 for null and 1 for present, and the zoom level
   * comes last. createFromParcel must read these values in exactly this order.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    val southwest = southwest
    if (southwest == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        southwest.writeToParcel(dest, flags)
    }

    val northeast = northeast
    if (northeast == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        northeast.writeToParcel(dest, flags)
    }

    dest.writeDouble(mapZoomLevel)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ListBikeParams> = Creator()
  }

  public class Creator : Parcelable.Creator<ListBikeParams> {
    /**
     * A nonzero flag means a Location follows in the parcel. Otherwise no Location bytes were
     * written for that corner, and none are read.
     */
    public override fun createFromParcel(source: Parcel): ListBikeParams = ListBikeParams(
      southwest = source.readInt().takeIf { it != 0 } ?.let { Location.CREATOR.createFromParcel(source) },
      northeast = source.readInt().takeIf { it != 0 } ?.let { Location.CREATOR.createFromParcel(source) },
      mapZoomLevel = source.readDouble(),
    )

    public override fun newArray(size: Int): Array<ListBikeParams?> = arrayOfNulls(size)
  }
}
