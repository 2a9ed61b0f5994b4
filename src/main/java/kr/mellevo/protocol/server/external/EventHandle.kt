/*
 * Holds an event handle's subtype and optional mission, and supports kotlinx.serialization, a
 * Moshi adapter and Android Parcel. writeToParcel and createFromParcel must agree on order:
 * subtype name, then a 0/1 presence flag, then the mission when the flag is 1.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class EventHandle(
    val subType: EventHandleSubType = EventHandleSubType.UNKNOWN_TYPE,
    val mission: StringValue? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.subType.name)
    if (this.mission == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      this.mission.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EventHandle> = object : Parcelable.Creator<EventHandle> {
      override fun createFromParcel(source: Parcel): EventHandle {
        return EventHandle(
            subType = enumValueOf(source.readString()!!),
            mission = if (source.readInt() == 0) null
                else StringValue.CREATOR.createFromParcel(source)
        )
      }

      override fun newArray(size: Int): Array<EventHandle?> {
        return arrayOfNulls(size)
      }
    }
  }
}
