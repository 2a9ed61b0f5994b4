/*
 * Holds a reward credit amount that can be read from JSON through Moshi or kotlinx.serialization,
 * and can be flattened into an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class ReturnRewardCredit(
    @SerialName("amount")
    val amount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads back only this int, so any field added later must be written and
        // read in the same order.
        out.writeInt(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ReturnRewardCredit> {
            override fun createFromParcel(parcel: Parcel): ReturnRewardCredit = ReturnRewardCredit(parcel.readInt())

            override fun newArray(size: Int): Array<ReturnRewardCredit?> = arrayOfNulls(size)
        }
    }

}
