/*
 * Holds one consumable replacement record that Moshi and kotlinx.serialization can map from JSON
 * and that can be passed as an Android Parcelable. writeToParcel writes id, the enum name,
 * description and inspectedAt, and Creator reads them back in that same order, so both sides must
 * change together.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * consumableType defaults to the first constant in ConsumableType's declaration order, so
 * reordering that enum changes the default.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarConsumableReplacementLog(val id: String,
        val consumableType: ConsumableType = ConsumableType.values()[0],
        val description: String,
        val inspectedAt: Long): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // Stored by name, so renaming a constant makes valueOf throw IllegalArgumentException
            // when reading a parcel written before the rename.
            writeString(consumableType.name)
            writeString(description)
            writeLong(inspectedAt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarConsumableReplacementLog> = Creator()
    }

    class Creator : Parcelable.Creator<CarConsumableReplacementLog> {
        override fun createFromParcel(parcel: Parcel): CarConsumableReplacementLog {
            return CarConsumableReplacementLog(parcel.readString()!!,
                    ConsumableType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<CarConsumableReplacementLog?> {
            return arrayOfNulls(size)
        }
    }
}
