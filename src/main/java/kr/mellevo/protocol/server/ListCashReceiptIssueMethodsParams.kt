/*
 * Request parameters with no fields. The object is written to a Parcel as a single placeholder int
 * and rebuilt from one, and it is also marked for Moshi and kotlinx JSON handling.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
class ListCashReceiptIssueMethodsParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads exactly this one int back, so both sides must change together to
        // keep the parcel position aligned.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCashReceiptIssueMethodsParams> = Creator()
    }

    class Creator : Parcelable.Creator<ListCashReceiptIssueMethodsParams> {
        override fun createFromParcel(parcel: Parcel): ListCashReceiptIssueMethodsParams {
            parcel.readInt()
            return ListCashReceiptIssueMethodsParams()
        }

        override fun newArray(size: Int): Array<ListCashReceiptIssueMethodsParams?> {
            return arrayOfNulls(size)
        }
    }
}
