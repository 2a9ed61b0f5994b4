/*
 * Holds a corporate membership purchase record that kotlinx.serialization and Moshi can serialize
 * and Android can pass through a Parcel. writeToParcel and Creator.createFromParcel must stay in
 * step: both handle the fields in the same order, each nullable member has an int flag in front of
 * it, and enums travel as their names. Adding or reordering a property means changing both sides
 * together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.LocalDateRange
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CorpMembershipPurchase(
    val id: String,
    val range: LocalDateRange? = null,
    val lastPaidAt: Long,
    val paymentDay: Int,
    val discountRate: Int,
    val state: State = State.UNKNOWN_STATE,
    val paidState: PaidState = PaidState.UNKNOWN_PAID_STATE,
    val cardId: StringValue? = null,
    val product: CorpMembershipProduct? = null
) : Parcelable {

    @KeepClassMembers
    enum class State {
        @DefaultEnumValue UNKNOWN_STATE,  // 0
        ACTIVE,         // 1
        INACTIVE,       // 2
        INACTIVE_WAIT   // 3
    }

    @KeepClassMembers
    enum class PaidState {
        @DefaultEnumValue UNKNOWN_PAID_STATE,   // 0
        PAID,                 // 1
        UNPAID,               // 2
        LONGTERM_UNPAID,      // 3
        FAILED                // 4
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        range.let {
            // A flag of 0 means the value is null and nothing follows; 1 means the value's own
            // parcel data comes next, which the matching readInt check in the Creator relies on.
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        writeLong(lastPaidAt)
        writeInt(paymentDay)
        writeInt(discountRate)
        // Enums are written by name, not by ordinal, so reordering constants is harmless but
        // renaming one makes valueOf throw on parcels written with the old name.
        writeString(state.name)
        writeString(paidState.name)
        cardId.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        product.let {
            if (it == null) writeInt(0) else {
                writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // The explicit Unit keeps this expression body's type Unit, which the override requires.
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpMembershipPurchase> = Creator()
    }

    class Creator : Parcelable.Creator<CorpMembershipPurchase> {
        /**
         * The arguments are read in exactly the order writeToParcel wrote them; the !! makes a
         * null id or enum name throw rather than build a partial object.
         */
        override fun createFromParcel(parcel: Parcel) = CorpMembershipPurchase(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                LocalDateRange.CREATOR.createFromParcel(parcel)
            },
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            State.valueOf(parcel.readString()!!),
            PaidState.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else {
                StringValue.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else {
                CorpMembershipProduct.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<CorpMembershipPurchase?> {
            return arrayOfNulls(size)
        }
    }
}
