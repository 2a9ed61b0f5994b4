/*
 * Wraps a list of car return memos so it can travel as JSON through Moshi or kotlinx
 * serialization, or as an Android Parcel. In the Parcel form, the count is written first and each
 * memo follows, written by its own writeToParcel. Creator reads the count, then reads that many
 * memos through CarReturnMemo.CREATOR, so both sides must keep the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.CarReturnMemo
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class BatchGetCarReturnMemosResult(val memos: List<CarReturnMemo> = emptyList()) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count first, then each memo in order
        parcel.writeInt(memos.size)
        for (memo in memos) {
            memo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchGetCarReturnMemosResult> = Creator()
    }

    class Creator : Parcelable.Creator<BatchGetCarReturnMemosResult> {
        override fun createFromParcel(parcel: Parcel): BatchGetCarReturnMemosResult {
            val size = parcel.readInt()
            val memos = ArrayList<CarReturnMemo>(size)
            var i = 0
            // Reads exactly as many memos as the count written first; a count of zero returns an
            // empty list.
            while (i != size) {
                memos.add(CarReturnMemo.CREATOR.createFromParcel(parcel))
                i++
            }
            return BatchGetCarReturnMemosResult(memos)
        }

        override fun newArray(size: Int): Array<BatchGetCarReturnMemosResult?> {
            return arrayOfNulls(size)
        }
    }
}
