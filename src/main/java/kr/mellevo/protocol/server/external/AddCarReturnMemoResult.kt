/*
 * Wraps an optional car return memo as a result that Moshi or kotlinx.serialization can read from
 * JSON and that Android components can pass as a Parcelable. Parceling works as a pair:
 * writeToParcel writes a presence flag and then the memo, and CREATOR reads them back in the same
 * order.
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
public data class AddCarReturnMemoResult(
    val memo: CarReturnMemo? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 marks an absent memo and a 1 comes before the memo's own fields, so createFromParcel
        // can read this flag first to decide whether to read a memo.
        if (memo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            memo.writeToParcel(out, flags)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AddCarReturnMemoResult> = object : Parcelable.Creator<AddCarReturnMemoResult> {
            override fun createFromParcel(parcel: Parcel): AddCarReturnMemoResult = AddCarReturnMemoResult(
                if (parcel.readInt() == 0) null else CarReturnMemo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AddCarReturnMemoResult?> = arrayOfNulls(size)
        }
    }
}
