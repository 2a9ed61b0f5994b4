/*
 * Holds an optional GuestReservationDetail returned by a guest reservation detail lookup. Its
 * Parcel support writes a presence flag ahead of the nested detail.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetGuestReservationDetailResult(
    val detail: GuestReservationDetail? = null,
) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 1 when detail exists and 0 when it is null; createFromParcel reads this flag
        // before anything else, so both methods must keep the same order.
        out.writeInt(detail?.let { 1 } ?: 0)
        detail?.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetGuestReservationDetailResult> = object : Parcelable.Creator<GetGuestReservationDetailResult> {
            override fun createFromParcel(input: Parcel) = GetGuestReservationDetailResult(
                detail = if (input.readInt() == 0) null else GuestReservationDetail.CREATOR.createFromParcel(input)
            )

            override fun newArray(size: Int) = arrayOfNulls<GetGuestReservationDetailResult>(size)
        }
    }
}
