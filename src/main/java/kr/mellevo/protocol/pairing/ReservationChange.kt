/*
 * Holds one requested change to a reservation: its own id, the reservation id, an optional
 * interval, the change type, its state and an optional expiry. The class can be serialized with
 * kotlinx, with the Moshi adapter in the next file, and through Android's Parcel. In the parcel,
 * the two id strings come first, then a 0/1 presence flag and the interval, then the type and
 * state names, then a flag and the expiry. createFromParcel must read fields in exactly the order
 * writeToParcel writes them.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int64Value
import kr.mellevo.protocol.Interval
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public data class ReservationChange(
  val id: String,
  val reservationId: String,
  val interval: Interval? = null,
  val type: Type = Type.UNKNOWN_TYPE,
  val state: State = State.UNKNOWN_STATE,
  val expiresAt: Int64Value? = null,
) : Parcelable {
  @KeepClassMembers
  public enum class Type {
    @DefaultEnumValue UNKNOWN_TYPE,
    CREATE_REQUEST,  // 생성
    CHANGE_REQUEST,  // 변경
    EXTEND_REQUEST,  // 연장
  }

  @KeepClassMembers
  public enum class State {
    @DefaultEnumValue UNKNOWN_STATE,
    REQUESTED,
    APPROVED,
    LAST_APPROVED,
    REJECTED,
    CANCELED,
    EXPIRED,
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<ReservationChange> = object : Parcelable.Creator<ReservationChange> {
      override fun createFromParcel(parcel: Parcel): ReservationChange {
        // A flag of 0 yields null and skips the nested read. valueOf throws
        // IllegalArgumentException when a stored name matches no constant in this build.
        return ReservationChange(
          id = parcel.readString()!!,
          reservationId = parcel.readString()!!,
          interval = parcel.readInt().let { if (it == 0) null else Interval.CREATOR.createFromParcel(parcel) },
          type = Type.valueOf(parcel.readString()!!),
          state = State.valueOf(parcel.readString()!!),
          expiresAt = parcel.readInt().let { if (it == 0) null else Int64Value.CREATOR.createFromParcel(parcel) },
        )
      }

      override fun newArray(size: Int): Array<ReservationChange?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(reservationId)
    // Writes 1 followed by the interval's own fields, or a lone 0 when null; createFromParcel
    // relies on this flag to know whether to read an Interval.
    interval?.let {
      dest.writeInt(1)
      it.writeToParcel(dest, flags)
    } ?: run {
      dest.writeInt(0)
    }
    // Enums are stored by constant name, so renaming a constant stops older parcels from being
    // read.
    dest.writeString(type.name)
    dest.writeString(state.name)
    expiresAt?.let {
      dest.writeInt(1)
      it.writeToParcel(dest, flags)
    } ?: run {
      dest.writeInt(0)
    }
  }
}
