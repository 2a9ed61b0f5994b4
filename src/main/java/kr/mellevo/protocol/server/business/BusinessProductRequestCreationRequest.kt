/*
 * Holds a billing id with a list of request details, and lets the same object travel as a Parcel,
 * through kotlinx serialization or through a Moshi JSON adapter. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same sequence: billingId, then the list
 * size, then each detail in list order.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BusinessProductRequestCreationRequest(
    val billingId: Int,
    val businessProductRequestDetails: List<BusinessProductRequestDetailInfo> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(billingId)
            // The list is written as its size followed by each element.
            writeInt(businessProductRequestDetails.size)
            businessProductRequestDetails.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProductRequestCreationRequest> = Creator()
    }

    class Creator : Parcelable.Creator<BusinessProductRequestCreationRequest> {
        override fun createFromParcel(parcel: Parcel): BusinessProductRequestCreationRequest =
            with(parcel) {
                val billingId = readInt()
                // The size read here decides how many details follow, so it must match the count
                // written by writeToParcel or every later read is misaligned.
                val size = readInt()
                // An empty list round-trips as size 0 and comes back as an empty ArrayList.
                val businessProductRequestDetails = ArrayList<BusinessProductRequestDetailInfo>(size).apply {
                    repeat(size) {
                        add(BusinessProductRequestDetailInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                BusinessProductRequestCreationRequest(
                    billingId = billingId,
                    businessProductRequestDetails = businessProductRequestDetails,
                )
            }

        override fun newArray(size: Int): Array<BusinessProductRequestCreationRequest?> = arrayOfNulls(size)
    }
}
