/*
 * Carries an optional CarReturnMemo as the one field of a result, readable through kotlinx or
 * Moshi JSON and passable between Android components as a Parcelable. Parceling writes an int
 * presence flag and then, only if it is 1, the memo's own data, and Creator reads them back in
 * that same order.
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
data class PostCarReturnMemoResult(

    val memo: CarReturnMemo? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag stands for a missing memo, so createFromParcel returns null for it and reads
        // nothing more.
        if (memo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            memo.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCarReturnMemoResult> = Creator()
    }

    class Creator : Parcelable.Creator<PostCarReturnMemoResult> {

        override fun createFromParcel(parcel: Parcel): PostCarReturnMemoResult {
            return PostCarReturnMemoResult(
                if (parcel.readInt() == 0) null else CarReturnMemo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostCarReturnMemoResult?> {
            return arrayOfNulls<PostCarReturnMemoResult>(size)
        }
    }
}
