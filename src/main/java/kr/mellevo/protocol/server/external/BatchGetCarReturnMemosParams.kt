/*
 * Request parameters listing car rental ids for a batch memo lookup, defaulting to an empty list,
 * and parcelable as a single string list.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true) @Serializable @KeepClassMembers data class BatchGetCarReturnMemosParams(val carRentalIds: List<String> = emptyList()) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) { 
        out.writeStringList(carRentalIds)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<BatchGetCarReturnMemosParams> = Creator() }
    class Creator : Parcelable.Creator<BatchGetCarReturnMemosParams> {
        /**
         * Must read the same list that writeToParcel wrote with writeStringList, at the same
         * position; a null list read back throws at the non-null assertion.
         */
        override fun createFromParcel(source: Parcel): BatchGetCarReturnMemosParams = BatchGetCarReturnMemosParams(source.createStringArrayList()!!)
        override fun newArray(size: Int): Array<BatchGetCarReturnMemosParams?> = arrayOfNulls(size)
    }
}
