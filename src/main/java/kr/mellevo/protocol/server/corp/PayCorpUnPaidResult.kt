/*
 * Holds the amount paid with the corporate card for an unpaid charge, and carries it across
 * Android parcels as a single int.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 법인 미납결제 결제를 위한 결과 정보
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class PayCorpUnPaidResult(
    /** 법인카드 결제 금액 */
    val paidAmount: Int,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(out: Parcel, flags: Int) {
        // The parcel holds only this one int, so createFromParcel must read exactly one int, at
        // the same position, to rebuild an equal object.
        out.writeInt(paidAmount)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PayCorpUnPaidResult> =
            PayCorpUnPaidResult.Creator()
    }

    public class Creator : Parcelable.Creator<PayCorpUnPaidResult> {
        override fun createFromParcel(parcel: Parcel): PayCorpUnPaidResult =
            PayCorpUnPaidResult(parcel.readInt())

        override fun newArray(size: Int): Array<PayCorpUnPaidResult?> =
            arrayOfNulls<PayCorpUnPaidResult>(size)
    }
}
