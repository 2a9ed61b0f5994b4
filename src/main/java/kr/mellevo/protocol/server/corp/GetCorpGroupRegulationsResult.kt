/*
 * Holds the list of regulations returned for a corp group. On a parcel it is stored as a count
 * followed by each element in order, and the Creator reads them back in the same sequence.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCorpGroupRegulationsResult(val regulations: List<CorpGroupRegulation> = emptyList()) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes first so the reader knows how many elements follow; an empty list writes
        // just 0 and nothing else.
        out.writeInt(regulations.size)
        regulations.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCorpGroupRegulationsResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCorpGroupRegulationsResult> {
        override fun createFromParcel(parcel: Parcel): GetCorpGroupRegulationsResult {
            val size = parcel.readInt()
            // Capacity is set from the stored count, and each element is read with
            // CorpGroupRegulation's own Creator in the order it was written.
            val regulations = ArrayList<CorpGroupRegulation>(size).apply {
                repeat(size) {
                    add(CorpGroupRegulation.CREATOR.createFromParcel(parcel))
                }
            }
            return GetCorpGroupRegulationsResult(regulations)
        }

        override fun newArray(size: Int): Array<GetCorpGroupRegulationsResult?> = arrayOfNulls(size)
    }
}
