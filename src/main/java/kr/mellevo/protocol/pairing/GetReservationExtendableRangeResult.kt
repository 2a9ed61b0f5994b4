/*
 * Holds the optional extendable time range for a reservation and carries it through JSON, kotlinx
 * serialization and Android parcels. writeToParcel writes a presence flag before the range, and
 * Creator reads them back in that same order, so the two must change together.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Interval

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetReservationExtendableRangeResult(
    /**
     * 연장 가능한 시간 범위를 나타냅니다.
     *
     * `extendableRange`는 `null`이 될 수 있습니다.
     */
    val extendableRange: Interval? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for a null range, or 1 followed by the range's own parcel data.
        when (val value = extendableRange) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                value.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<GetReservationExtendableRangeResult> {
        override fun createFromParcel(parcel: Parcel): GetReservationExtendableRangeResult {
            return GetReservationExtendableRangeResult(
                extendableRange = when (parcel.readInt()) {
                    // Any flag other than 0 counts as present, so the Interval data is expected to
                    // follow it in the parcel.
                    0 -> null
                    else -> Interval.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetReservationExtendableRangeResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetReservationExtendableRangeResult> = Creator()
    }
}
