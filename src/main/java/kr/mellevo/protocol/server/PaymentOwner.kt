/*
 * Models who pays: a corporation identified by corpId, an individual identified by memberId, or
 * neither. The two nullable fields are the only stored state, and the same class is mapped by
 * Moshi, by kotlinx serialization and by Android Parcels. The sealed Data view is computed from
 * those fields at construction and is left out of kotlinx serialization. When parcelling, each
 * field is written behind an int presence flag, and Creator reads the flags and payloads back in
 * the same order: corporation first, then individual.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PaymentOwner(
    val corporation: Corporation? = null,
    val individual: Individual? = null,
) : Parcelable {
    /**
     * Builds the instance from a Data value. Each Data subclass returns null for the other
     * accessor, so exactly one field is set. A null Data leaves both fields null.
     */
    constructor(data: Data? = null) : this(
        corporation = data?.corporation,
        individual = data?.individual,
    )

    // Derived from whichever owner is set; corporation wins when both are present.
    @Transient
    val data = if (corporation != null) {
        Data.Corporation(corporation)
    } else if (individual != null) {
        Data.Individual(individual)
    } else {
        null
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 means the field is null, and 1 means the nested payload follows. For example, an
        // individual-only owner writes 0, then 1, then memberId.
        if (corporation == null) out.writeInt(0)
        else {
            out.writeInt(1)
            corporation.writeToParcel(out, flags)
        }
        if (individual == null) out.writeInt(0)
        else {
            out.writeInt(1)
            individual.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOwner> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentOwner> {
        /**
         * Kotlin evaluates arguments in source order, so this order must match writeToParcel. If
         * the two reads were swapped, the corporation's flag would be treated as the individual's
         * and the stream would be misread.
         */
        override fun createFromParcel(parcel: Parcel): PaymentOwner = PaymentOwner(
            corporation = if (parcel.readInt() == 0) null else Corporation.CREATOR.createFromParcel(parcel),
            individual = if (parcel.readInt() == 0) null else Individual.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<PaymentOwner?> = arrayOfNulls(size)
    }

    /**
     * The base getters work out each owner by casting this. Each subclass overrides these with its
     * own value and a fixed null for the other.
     */
    sealed class Data {
        open val corporation: kr.mellevo.protocol.server.PaymentOwner.Corporation?
            get() = (this as? Corporation)?.corporation
        open val individual: kr.mellevo.protocol.server.PaymentOwner.Individual?
            get() = (this as? Individual)?.individual

        class Corporation(
            override val corporation: kr.mellevo.protocol.server.PaymentOwner.Corporation,
        ) : Data() {
            override val individual = null
        }

        class Individual(
            override val individual: kr.mellevo.protocol.server.PaymentOwner.Individual,
        ) : Data() {
            override val corporation = null
        }
    }

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    data class Corporation(
        val corpId: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(corpId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Corporation> = Creator()
        }

        class Creator : Parcelable.Creator<Corporation> {
            override fun createFromParcel(parcel: Parcel): Corporation = Corporation(
                corpId = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Corporation?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    data class Individual(
        val memberId: String,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(memberId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Individual> = Creator()
        }

        class Creator : Parcelable.Creator<Individual> {
            override fun createFromParcel(parcel: Parcel): Individual = Individual(
                memberId = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<Individual?> = arrayOfNulls(size)
        }
    }
}
