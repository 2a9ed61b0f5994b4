/*
 * Holds a list of credit summaries and an optional next token, and flattens them into a Parcel for
 * Android IPC. The Creator must read in exactly the order writeToParcel writes: the list size,
 * each summary, then a 0/1 presence flag followed by the token when the flag is 1.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCreditSummaryResult(
    val summaries: List<CreditSummary> = emptyList(),
    val nextToken: StringValue? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetCreditSummaryResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCreditSummaryResult> {

        /**
         * A parcel holding size 2, two summaries, then flag 0 gives a two-element list and a null
         * nextToken.
         */
        override fun createFromParcel(parcel: Parcel): GetCreditSummaryResult = GetCreditSummaryResult(
                summaries = parcel.readInt().let { size ->
                    ArrayList<CreditSummary>(size).apply {
                        repeat(size) { add(CreditSummary.CREATOR.createFromParcel(parcel)) }
                    }
                },
                nextToken = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<GetCreditSummaryResult?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        summaries.let { nonNullList ->
            out.writeInt(nonNullList.size)
            nonNullList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        nextToken.let {
            if (it == null) {
                // The 0 flag tells createFromParcel not to read a StringValue.
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0
}
