/*
 * Response holding a list of cash receipt issue methods, with an empty list as the constructor
 * default. It is parceled as a count followed by each element in list order.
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
data class ListCashReceiptIssueMethodsResult(
    val cashReceiptIssueMethods: List<CashReceiptIssueMethod> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // The count goes first so the reader knows how many elements follow; each element then
            // writes itself with the same flags.
            writeInt(cashReceiptIssueMethods.size)
            for (i in cashReceiptIssueMethods) {
                i.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCashReceiptIssueMethodsResult> = Creator()
    }

    class Creator : Parcelable.Creator<ListCashReceiptIssueMethodsResult> {
        override fun createFromParcel(parcel: Parcel): ListCashReceiptIssueMethodsResult {
            val cashReceiptIssueMethods = parcel.run {
                val size = readInt()
                // The capacity comes from the parcel count. A negative count makes ArrayList
                // throw, and a count of zero gives an empty list without reading further.
                val result = ArrayList<CashReceiptIssueMethod>(size)
                var i = 0
                while (i != size) {
                    // Elements are read in the order writeToParcel wrote them, using
                    // CashReceiptIssueMethod's own CREATOR.
                    result += CashReceiptIssueMethod.CREATOR.createFromParcel(parcel)
                    i += 1
                }
                result
            }
            return ListCashReceiptIssueMethodsResult(cashReceiptIssueMethods)
        }

        override fun newArray(size: Int): Array<ListCashReceiptIssueMethodsResult?> {
            return arrayOfNulls(size)
        }
    }
}
