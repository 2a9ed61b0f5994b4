package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 오너의 예약 목록 중 하나의 예약이 지닌 상세정보를 가져옵니다.
 *
 * @property reservationId 예약의 식별자입니다.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetOwnerReservationDetailParams(
        val reservationId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // writeString accepts null, but reservationId is non-null here, so the reader's non-null
        // assertion holds for parcels written by this class.
        writeString(reservationId)
    }

    class Creator : Parcelable.Creator<GetOwnerReservationDetailParams> {
        override fun createFromParcel(parcel: Parcel): GetOwnerReservationDetailParams = parcel.run {
            GetOwnerReservationDetailParams(
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetOwnerReservationDetailParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOwnerReservationDetailParams> = Creator()
    }
}
