/*
 * Request parameters made of two string lists, car numbers and car ids, which both default to
 * empty. They can be sent as JSON through Moshi or kotlinx serialization, or as an Android Parcel.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class BatchGetCarsParams(val carNumbers: List<String> = emptyList(), val carIds: List<String> = emptyList()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lists are written as carNumbers then carIds, and Creator reads them back by position
        // in that same order. Changing the order on one side only would swap the two fields.
        parcel.writeStringList(carNumbers)
        parcel.writeStringList(carIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchGetCarsParams> = Creator()
    }

    class Creator : Parcelable.Creator<BatchGetCarsParams> {
        override fun createFromParcel(parcel: Parcel): BatchGetCarsParams {
            return BatchGetCarsParams(
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<BatchGetCarsParams?> {
            return arrayOfNulls(size)
        }
    }
}
