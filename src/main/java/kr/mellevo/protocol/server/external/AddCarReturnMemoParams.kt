/*
 * Holds an optional CarReturnMemoRequest that Moshi or kotlinx.serialization can write as JSON, or
 * that can pass through an Android Parcel via Creator.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.CarReturnMemoRequest

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class AddCarReturnMemoParams(
    val memo: CarReturnMemoRequest? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int flag written before the memo tells createFromParcel whether to read a
        // CarReturnMemoRequest; writer and reader must keep the same order, or the parcel stream
        // shifts.
        if (memo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            memo.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<AddCarReturnMemoParams> {
        override fun createFromParcel(parcel: Parcel) = AddCarReturnMemoParams(
            if (parcel.readInt() == 0) null else CarReturnMemoRequest.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<AddCarReturnMemoParams>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddCarReturnMemoParams> = Creator()
    }
}
