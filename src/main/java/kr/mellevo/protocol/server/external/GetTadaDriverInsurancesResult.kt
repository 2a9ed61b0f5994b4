/*
 * Holds one page of driver insurance entries together with the token for the next page. It is
 * copied through Android Parcels by hand and carries annotations for the serialization libraries
 * and keep rules. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

import kr.mellevo.protocol.StringValue

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetTadaDriverInsurancesResult(

    /**
     * 보험 리스트
     */
    val driverInsurances: List<TadaDriverInsurance> = emptyList(),
    val nextToken: StringValue? = null,

    ) : Parcelable {
    /**
     * Layout is the list size, then each item in order, then either 1 followed by the token or
     * just 0. Example: two insurances and no token give int 2, two items, int 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        with(driverInsurances) {
            writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
        if (nextToken != null) {
            writeInt(1)
            nextToken.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GetTadaDriverInsurancesResult> =
            object : Parcelable.Creator<GetTadaDriverInsurancesResult> {
                override fun createFromParcel(parcel: Parcel): GetTadaDriverInsurancesResult = with(parcel) {
                    // Reads the size first and then exactly that many items, which mirrors
                    // writeToParcel.
                    val driverInsurances: List<TadaDriverInsurance> = List(size = readInt()) {
                        TadaDriverInsurance.CREATOR.createFromParcel(parcel)
                    }
                    // A nonzero flag means a token follows; 0 gives null.
                    val nextToken: StringValue? = if (readInt() != 0) {
                        StringValue.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                    GetTadaDriverInsurancesResult(driverInsurances, nextToken)
                }

                override fun newArray(size: Int): Array<GetTadaDriverInsurancesResult?> = arrayOfNulls(size)
            }
    }
}
