/*
 * Request type for credit summaries with no fields. It can be passed as a Parcelable and
 * serialized by Moshi or kotlinx, and its whole parcel form is one int.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetCreditSummaryParams : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetCreditSummaryParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetCreditSummaryParams> {

        override fun createFromParcel(parcel: Parcel): GetCreditSummaryParams {
            // Reads back the marker int from writeToParcel so the parcel position stays aligned.
            // Its value is ignored.
            parcel.readInt()
            return GetCreditSummaryParams()
        }

        override fun newArray(size: Int): Array<GetCreditSummaryParams?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int = 0
}
