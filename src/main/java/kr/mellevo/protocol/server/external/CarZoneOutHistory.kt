/*
 * Holds a zone id and two enums, zoneAttribute and reason, whose defaults are their UNKNOWN
 * constants, and round-trips through an Android Parcel as three strings. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: zoneId, then the attribute name, then
 * the reason name.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarZoneOutHistory(
    val zoneId: String,
    val zoneAttribute: OutZoneAttribute = OutZoneAttribute.UNKNOWN_OUT_ZONE_ATTRIBUTE,
    val reason: CarOutReason = CarOutReason.UNKNOWN_REASON
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(zoneId)
    // Enums are stored by constant name, which createFromParcel maps back with valueOf.
    out.writeString(zoneAttribute.name)
    out.writeString(reason.name)
  }

  @KeepClassMembers
  enum class OutZoneAttribute {
    @DefaultEnumValue UNKNOWN_OUT_ZONE_ATTRIBUTE,
    ZONE_CLOSE,
    CAR_REDUCE
  }

  @KeepClassMembers
  enum class CarOutReason {
    @DefaultEnumValue UNKNOWN_REASON,
    PROFIT_LOW,
    CAR_CHANGE,
    END_CONTRACT,
    TEMPORARILY,
    REQUEST_OUT,
    PARKING_ISSUE,
    CAR_ASSIGN_NEW,
    SALE_CAR,
    TOTAL_LOSS,
    WITHDRAW,
    ETC
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CarZoneOutHistory> = object : Parcelable.Creator<CarZoneOutHistory> {
      // Reads in the order writeToParcel wrote; a null string fails the !! check, and a name no
      // constant matches makes valueOf throw IllegalArgumentException.
      override fun createFromParcel(parcel: Parcel): CarZoneOutHistory = CarZoneOutHistory(
          zoneId = parcel.readString()!!,
          zoneAttribute = OutZoneAttribute.valueOf(parcel.readString()!!),
          reason = CarOutReason.valueOf(parcel.readString()!!)
      )

      override fun newArray(size: Int): Array<CarZoneOutHistory?> = arrayOfNulls(size)
    }
  }
}
