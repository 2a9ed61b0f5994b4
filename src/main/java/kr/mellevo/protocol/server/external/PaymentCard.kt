/*
 * Carries a payment card's identity, display names, type, state, payment type and an optional
 * registration date, and moves it through kotlinx.serialization, Moshi and Android parcels.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * that same order, so any field change must be made in both.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import app.annotate.DefaultEnumValue

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class PaymentCard(
    val id: String,
    val name: String,
    val nickName: String,
    val type: Type = Type.UNKNOWN_TYPE,
    val registrationDate: StringValue? = null,
    val state: State = State.UNAPPROVED,
    val paymentType: PaymentType = PaymentType.UNKNOWN_PAYMENT_TYPE
) : Parcelable {

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(nickName)
            // Enums are written by constant name, so renaming a constant breaks reading of parcels
            // written before the rename.
            writeString(type.name)

            // Presence flag precedes the optional registration date
            registrationDate?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            writeString(state.name)
            writeString(paymentType.name)
        }
    }

    class Creator : Parcelable.Creator<PaymentCard> {
        /**
         * Reads must match the write order exactly, and a null string throws at the !! assertion.
         * A nonzero flag means a StringValue follows; zero yields null.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCard = PaymentCard(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            nickName = parcel.readString()!!,
            type = Type.valueOf(parcel.readString()!!),
            registrationDate = if (0 != parcel.readInt()) StringValue.CREATOR.createFromParcel(
                parcel
            ) else null,
            state = State.valueOf(parcel.readString()!!),
            paymentType = PaymentType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<PaymentCard?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCard> = Creator()
    }

    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue
        UNKNOWN_TYPE,
        INDIVIDUAL,
        CORPORATION
    }

    @KeepClassMembers
    enum class State {
        @DefaultEnumValue
        UNAPPROVED,
        APPROVED,
        HOLD
    }

    @KeepClassMembers
    enum class PaymentType {
        @DefaultEnumValue
        UNKNOWN_PAYMENT_TYPE,
        CARD,
        NAVER_PAY
    }
}
