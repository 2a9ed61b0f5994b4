/*
 * Holds one check-in or check-out notification setting for a reservation and passes it through
 * Android parcels by writing and reading its four fields in a fixed order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import app.annotate.DefaultEnumValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CheckInOutNotification(
    val type: Type = Type.values()[0],
    val reservationId: String,
    val enabled: Boolean,
    val enabledAt: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel below: type name, reservationId, enabled as 1
     * or 0, then enabledAt; changing one side alone misreads every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(reservationId)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeLong(enabledAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckInOutNotification> = object : Parcelable.Creator<CheckInOutNotification> {
            // Type.valueOf throws on a name that matches no constant, and each !! throws on a null
            // string.
            override fun createFromParcel(parcel: Parcel): CheckInOutNotification = CheckInOutNotification(
                type = Type.valueOf(parcel.readString()!!),
                reservationId = parcel.readString()!!,
                enabled = parcel.readInt() != 0,
                enabledAt = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<CheckInOutNotification?> = arrayOfNulls(size)
        }
    }


    /**
     * UNKNOWN_TYPE must stay first, since the default Type.values()[0] picks the first constant.
     */
    @KeepClassMembers
    enum class Type { @DefaultEnumValue UNKNOWN_TYPE, CHECK_IN, CHECK_OUT }
}
