/*
 * Holds two optional BoolValue flags, one for a current car rental and one for smart key
 * availability, and carries them through Android Parcels as well as JSON. In a Parcel, each field
 * is a 0/1 presence int, followed by the BoolValue only when the int is 1, and Creator reads the
 * fields back in the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class HasCurrentCarRentalResult(
    val hasCurrentCarRental: BoolValue? = null,
    val smartKeyAvailable: BoolValue? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel, or each flag would be read back into the
     * other field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hasCurrentCarRental == null) out.writeInt(0) else {
            out.writeInt(1)
            hasCurrentCarRental.writeToParcel(out, flags)
        }
        if (smartKeyAvailable == null) out.writeInt(0) else {
            out.writeInt(1)
            smartKeyAvailable.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<HasCurrentCarRentalResult> {
        override fun createFromParcel(parcel: Parcel): HasCurrentCarRentalResult {
            // Kotlin evaluates arguments left to right, so the first presence int and value go to
            // hasCurrentCarRental and the second to smartKeyAvailable.
            return HasCurrentCarRentalResult(
                if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HasCurrentCarRentalResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HasCurrentCarRentalResult> = Creator()
    }
}
