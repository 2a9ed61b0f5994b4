/*
 * Holds an optional CarRentalMemo that Moshi and kotlinx.serialization can read and write as JSON,
 * and that can pass through an Android Parcel via Creator. The parcel form writes a presence flag
 * before the memo so Creator can rebuild the same nullable value.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class AddCarRentalMemoResult(
    val memo: CarRentalMemo? = null
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 flag goes before the memo, and createFromParcel reads it back first, so both
        // sides must keep this order.
        if (memo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            memo.writeToParcel(out, flags)
        }
    }
    class Creator : Parcelable.Creator<AddCarRentalMemoResult> {
        override fun createFromParcel(parcel: Parcel) = AddCarRentalMemoResult(
            if (parcel.readInt() == 0) null else CarRentalMemo.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<AddCarRentalMemoResult>(size)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AddCarRentalMemoResult> = Creator()
    }
}
