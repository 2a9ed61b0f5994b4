/*
 * Holds a corporate dashboard summary of four integer totals and two lists of dashboard entries,
 * and can be carried as JSON through kotlinx.serialization or a Moshi-generated adapter, or across
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must match field for
 * field: the four ints in declaration order, then each list, with every element handled by its own
 * type's writeToParcel and CREATOR. Adding, removing or reordering a field needs the same change
 * on both sides, or every later read shifts and returns the wrong values.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * The two list parameters default to empty lists, so JSON input without those keys still yields a
 * result with empty dashboards.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCorpDashboardResult(
    /**
    회원 이용 건수
     **/
    val memberCarRentalDistinctCount: Int,
    /**
    총 이용 건수
     **/
    val carRentalTotalCount: Int,
    /**
    총 할인 금액
     **/
    val totalDiscountAmount: Int,
    /**
    총 지불 금액
     **/
    val totalPaymentAmount: Int,
    /**
    이용 건수
     **/
    val carRentalCountDashboard: List<CarRentalCountDashboard> = emptyList(),
    /**
    지출금액
     **/
    val paidAmountDashboard: List<PaidAmountDashboard> = emptyList()
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(memberCarRentalDistinctCount)
        out.writeInt(carRentalTotalCount)
        out.writeInt(totalDiscountAmount)
        out.writeInt(totalPaymentAmount)
        // Each list is written as its size followed by its elements
        out.writeInt(carRentalCountDashboard.size)
        val carRentalCountDashboardIterator = carRentalCountDashboard.iterator()
        while (carRentalCountDashboardIterator.hasNext()) {
            // The caller's flags are passed on unchanged to each element so nested entries are
            // written under the same conditions.
            carRentalCountDashboardIterator.next().writeToParcel(out, flags)
        }

        out.writeInt(paidAmountDashboard.size)
        val paidAmountDashboardIterator = paidAmountDashboard.iterator()
        while (paidAmountDashboardIterator.hasNext()) {
            paidAmountDashboardIterator.next().writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCorpDashboardResult> = object : Parcelable.Creator<GetCorpDashboardResult> {
            override fun createFromParcel(parcel: Parcel): GetCorpDashboardResult {
                val memberCarRentalDistinctCount = parcel.readInt()
                val carRentalTotalCount = parcel.readInt()
                val totalDiscountAmount = parcel.readInt()
                val totalPaymentAmount = parcel.readInt()
                val carRentalCountDashboardSize = parcel.readInt()
                // Capacity is preset from the stored count; a count of 0 skips the loop below and
                // yields an empty list.
                val carRentalCountDashboard = ArrayList<CarRentalCountDashboard>(carRentalCountDashboardSize)
                var carRentalCountDashboardIndex = 0
                // Reads exactly the stored count of entries, e.g. a count of 3 consumes three
                // elements, so the next readInt lands on the second list's size.
                while (carRentalCountDashboardIndex != carRentalCountDashboardSize) {
                    carRentalCountDashboard.add(CarRentalCountDashboard.CREATOR.createFromParcel(parcel))
                    carRentalCountDashboardIndex++
                }
                val paidAmountDashboardSize = parcel.readInt()
                val paidAmountDashboard = ArrayList<PaidAmountDashboard>(paidAmountDashboardSize)
                var paidAmountDashboardIndex = 0
                // Runs only after the first list has been fully consumed, because the second
                // list's count follows its last element.
                while (paidAmountDashboardIndex != paidAmountDashboardSize) {
                    paidAmountDashboard.add(PaidAmountDashboard.CREATOR.createFromParcel(parcel))
                    paidAmountDashboardIndex++
                }
                return GetCorpDashboardResult(
                    memberCarRentalDistinctCount = memberCarRentalDistinctCount,
                    carRentalTotalCount = carRentalTotalCount,
                    totalDiscountAmount = totalDiscountAmount,
                    totalPaymentAmount = totalPaymentAmount,
                    carRentalCountDashboard = carRentalCountDashboard,
                    paidAmountDashboard = paidAmountDashboard
                )
            }

            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays of this type.
            override fun newArray(size: Int): Array<GetCorpDashboardResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
