/*
 * Request parameters for payment authentication: an amount plus an optional billing id or
 * car-rental id, usable with Moshi, kotlinx.serialization or a Parcel. The secondary constructor
 * takes the sealed Data and spreads it into the two nullable id fields. The data property rebuilds
 * a Data from those fields when an instance is created. Only the three primary fields are
 * parceled, and data is marked @Transient.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetPaymentAuthenticationParams(
    val payAmount: Int,
    val billingId: String? = null,
    val carRentalId: String? = null
) : Parcelable {

    /**
     * Data.BillingId("b1") gives billingId "b1" and carRentalId null, and a null data leaves both
     * ids null.
     */
    constructor(payAmount: Int, data: Data? = null) : this(
        payAmount,
        (data as? Data.BillingId)?.billingId,
        (data as? Data.CarRentalId)?.carRentalId
    )

    // Derived from the ids; billingId takes precedence
    @Transient
    val data: Data? = when {
        // When both ids are set, for example through the primary constructor, data is a BillingId,
        // while carRentalId is still kept and parceled.
        billingId != null -> Data.BillingId(billingId)
        carRentalId != null -> Data.CarRentalId(carRentalId)
        else -> null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here must match the reads in Creator.createFromParcel.
        out.writeInt(payAmount)
        out.writeString(billingId)
        out.writeString(carRentalId)
    }

    override fun describeContents(): Int = 0

    /**
     * Each subclass carries one id and overrides the other as a null of type Nothing?.
     */
    sealed class Data {
        open val billingId: String?
            get() = (this as? BillingId)?.billingId

        open val carRentalId: String?
            get() = (this as? CarRentalId)?.carRentalId

        class BillingId(override val billingId: String = "") : Data() {
            override val carRentalId: Nothing? = null
        }

        class CarRentalId(override val carRentalId: String = "") : Data() {
            override val billingId: Nothing? = null
        }
    }

    class Creator : Parcelable.Creator<GetPaymentAuthenticationParams> {
        override fun createFromParcel(parcel: Parcel): GetPaymentAuthenticationParams {
            // Reads in the write order: amount, then billingId, then carRentalId.
            return GetPaymentAuthenticationParams(
                payAmount = parcel.readInt(),
                billingId = parcel.readString(),
                carRentalId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetPaymentAuthenticationParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetPaymentAuthenticationParams> = Creator()
    }
}
