/*
 * Carries a payment status and an optional payment URL and moves them through an Android Parcel.
 * writeToParcel and Creator.createFromParcel share one layout: the status name, then a 0/1
 * presence flag, then the URL's own data only after a 1.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import app.annotate.DefaultEnumValue

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CreateJaltaLixBillResult(
    val status: PaymentStatus = PaymentStatus.UNKNOWN_PAYMENT_STATUS,
    val paymentUrl: StringValue? = null
) : Parcelable {
    @KeepClassMembers
    enum class PaymentStatus {
        @DefaultEnumValue UNKNOWN_PAYMENT_STATUS,
        PROCESSING,
        SUCCEED
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stored by name; createFromParcel rebuilds it with valueOf, which throws if no constant
        // has that name.
        dest.writeString(this.status.name)
        when {
            this.paymentUrl == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                this.paymentUrl.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateJaltaLixBillResult> = Creator()
    }

    class Creator : Parcelable.Creator<CreateJaltaLixBillResult> {
        override fun createFromParcel(source: Parcel): CreateJaltaLixBillResult = CreateJaltaLixBillResult(
            status = CreateJaltaLixBillResult.PaymentStatus.valueOf(source.readString()!!),
            paymentUrl = when {
                // The flag is read first so the reads stay in step with what was written; a 0
                // means no URL data follows.
                source.readInt() == 0 -> null
                else -> StringValue.CREATOR.createFromParcel(source)
            }
        )

        override fun newArray(size: Int): Array<CreateJaltaLixBillResult?> = arrayOfNulls(size)
    }
}
