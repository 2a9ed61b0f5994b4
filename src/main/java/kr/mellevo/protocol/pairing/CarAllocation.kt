/*
 * Holds a car allocation's id, reference id, type and optional Interval, and moves it through an
 * Android Parcel. writeToParcel writes id, refId, the type's enum name, then a 0/1 presence flag
 * followed by the interval's fields; Creator reads them back in that exact order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarAllocation(
    val id: String,
    val refId: String,
    val type: Type = Type.values()[0],
    val interval: Interval? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CarAllocation> = Creator()
    }

    class Creator : Parcelable.Creator<CarAllocation> {
        override fun createFromParcel(parcel: Parcel): CarAllocation {
            return CarAllocation(
                id = parcel.readString()!!,
                refId = parcel.readString()!!,
                type = Type.valueOf(parcel.readString()!!),
                interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CarAllocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(refId)
        out.writeString(type.name)
        when (val val_interval = interval) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                val_interval.writeToParcel(out, flags)
            }
        }
    }

    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue UNKNOWN_TYPE,
        RESERVATION_CHANGE_TYPE,
        OWNER_RESERVATION_TYPE
    }
}
