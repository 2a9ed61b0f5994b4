/*
 * Holds the detail response for one of the user's rentals, loaded through Moshi or kotlinx
 * serialization and passed between Android components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and encoding, so any field
 * change has to be made in both.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 내 대여 내역 상세 응답값
 */
@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class GetCarRentalDetailResult(
    val rentalItem: RentalItem? = null,
    val rentalPriceItem: RentalPriceItem? = null,
    val ableToLostProperty: Boolean,
    val isActiveReservation: Boolean,
    val isAxaDriverInsurance: Boolean,
    val additionalService: List<AdditionalService> = emptyList(),
    val hasControlledCar: Boolean
) : Parcelable {

    @KeepClassMembers
    enum class AdditionalService {
        @DefaultEnumValue
        UNKNOWN_ADDITIONAL_SERVICE,
        AXA_DRIVER_INSURANCE, // 운전자 보험
        TOW,
        LOST_AND_FOUND // 분실물 보호
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 or 1 marks a missing or present nested item, and the reader checks this int
        // before calling the nested CREATOR.
        if (rentalItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rentalItem.writeToParcel(dest, flags)
        }
        if (rentalPriceItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rentalPriceItem.writeToParcel(dest, flags)
        }
        dest.writeInt(if (ableToLostProperty) 1 else 0)
        dest.writeInt(if (isActiveReservation) 1 else 0)
        dest.writeInt(if (isAxaDriverInsurance) 1 else 0)
        // Writes the count and then each name, so [TOW, LOST_AND_FOUND] becomes 2, "TOW",
        // "LOST_AND_FOUND"; renaming a constant breaks valueOf when an older parcel is read back.
        dest.writeStringList(additionalService.map { it.name })
        dest.writeInt(if (hasControlledCar) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarRentalDetailResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarRentalDetailResult> {
        /**
         * The arguments are positional, so each read must match the constructor's parameter order
         * as well as the write order.
         */
        override fun createFromParcel(parcel: Parcel): GetCarRentalDetailResult =
            GetCarRentalDetailResult(
                if (parcel.readInt() == 0) null else RentalItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RentalPriceItem.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                // 개수 다음에 enum 이름 문자열이 순서대로 기록되어 있음
                List(parcel.readInt()) { AdditionalService.valueOf(parcel.readString()!!) },
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<GetCarRentalDetailResult?> {
            return arrayOfNulls(size)
        }
    }
}
