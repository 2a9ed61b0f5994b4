/*
 * Holds the creditBalance figure returned for a credit balance query and moves it through a Parcel
 * as a single int.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * @property creditBalance 원장 잔액
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class GetCreditBalanceResult(
    val creditBalance: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel form is only this int. createFromParcel reads it back from the same position,
        // so any added field must be written and read in the same order.
        out.writeInt(creditBalance)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<GetCreditBalanceResult> = Creator()
    }

    public class Creator : Parcelable.Creator<GetCreditBalanceResult> {
        override fun createFromParcel(parcel: Parcel): GetCreditBalanceResult {
            val creditBalance = parcel.readInt()
            return GetCreditBalanceResult(creditBalance = creditBalance)
        }

        override fun newArray(size: Int): Array<GetCreditBalanceResult?> = arrayOfNulls(size)
    }
}
