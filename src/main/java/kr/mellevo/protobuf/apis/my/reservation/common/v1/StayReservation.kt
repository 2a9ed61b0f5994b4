/*
 * Holds one stay reservation: the IDs and names of the property, room type and product, plus an
 * optional image, interval, time zone and guest count. It is marked for kotlinx serialization and
 * Moshi JSON, and it also implements Android Parcelable by hand. writeToParcel writes the fields
 * in a fixed order, and ParcelCreator reads them back in that same order, so both must change
 * together.
 */
package kr.mellevo.protobuf.apis.my.reservation.common.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protobuf.apis.common.v1.ImageFile
import kr.mellevo.protobuf.apis.stay.reservation.common.v1.NumberOfGuest
import kr.mellevo.protobuf.apis.type.TimeZone
import kr.mellevo.protocol.Interval
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
public data class StayReservation(
  public val id: String,
  public val propertyId: String,
  public val propertyName: String,
  public val roomTypeId: String,
  public val roomTypeName: String,
  public val productId: String,
  public val productName: String,
  public val propertyImage: ImageFile? = null,
  public val interval: Interval? = null,
  public val timeZone: TimeZone? = null,
  public val numberOfGuest: NumberOfGuest? = null,
) : Parcelable {
  /**
   * Returns 0 because no flags describe special contents.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the seven strings first, then each optional field. A change here must be made in the
   * same place in createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(propertyId)
    out.writeString(propertyName)
    out.writeString(roomTypeId)
    out.writeString(roomTypeName)
    out.writeString(productId)
    out.writeString(productName)
    // Writes 0 for null. For a value it writes 1 and then the value's own parcel data.
    if (propertyImage == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      propertyImage.writeToParcel(out, flags)
    }
    if (interval == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      interval.writeToParcel(out, flags)
    }
    if (timeZone == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      timeZone.writeToParcel(out, flags)
    }
    if (numberOfGuest == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      numberOfGuest.writeToParcel(out, flags)
    }
  }

  public class ParcelCreator : Parcelable.Creator<StayReservation> {
    /**
     * Kotlin evaluates arguments left to right, so each readInt reads the marker just before the
     * data it guards. The !! throws if a string reads back as null.
     */
    override fun createFromParcel(parcel: Parcel) = StayReservation(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      if (parcel.readInt() == 0) null else ImageFile.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else TimeZone.CREATOR.createFromParcel(parcel),
      if (parcel.readInt() == 0) null else NumberOfGuest.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<StayReservation?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<StayReservation> = ParcelCreator()
  }
}
