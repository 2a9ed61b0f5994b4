/*
 * Holds one page of compact car rentals plus an optional next-page token, and carries it between
 * Android components as a Parcelable. The list goes into the parcel as a count followed by each
 * element. The token goes in as a 0/1 presence flag followed by its value.
 * Creator.createFromParcel must read back in exactly this order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarRentalsResult(
    val carRentals: List<CarRentalCompact> = emptyList(),
    val nextToken: StringValue? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(carRentals.size)
        carRentals.forEach {
            it.writeToParcel(out, flags)
        }
        // A 0 flag marks a null token; createFromParcel checks this flag before reading any token
        // bytes.
        if (nextToken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nextToken.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarRentalsResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarRentalsResult> {
        override fun createFromParcel(parcel: Parcel): GetCarRentalsResult = GetCarRentalsResult(
            carRentals = List(parcel.readInt()) { CarRentalCompact.CREATOR.createFromParcel(parcel) },
            nextToken = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GetCarRentalsResult?> = arrayOfNulls(size)
    }
}
