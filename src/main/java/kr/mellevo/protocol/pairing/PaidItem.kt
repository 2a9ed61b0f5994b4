/*
 * Describes one paid item by its kind, result state, name, amount and optional texts, so it can be
 * read from JSON and passed between Android components as a Parcel. writeToParcel writes the
 * fields in a fixed order and Creator.createFromParcel reads them back in that same order. Both
 * sides must change together whenever a field is added, removed or reordered. When JSON input
 * omits them, type and state fall back to their UNKNOWN constants.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PaidItem(
    val type: Type = Type.UNKNOWN_TYPE,
    val state: State = State.UNKNOWN_STATE,
    val name: String,
    val amount: Int,
    val description: StringValue? = null,
    val receiptUrl: StringValue? = null,
    val responseMessage: StringValue? = null,
) : Parcelable {

    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue
        UNKNOWN_TYPE,
        CARD,
        CREDIT,
        COUPON,
        DISCOUNT,
    }

    @KeepClassMembers
    enum class State {
        @DefaultEnumValue
        UNKNOWN_STATE,
        PAID,
        FAILED,
        REFUNDED,
        REFUND_FAILED,
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Enums travel by constant name, so renaming a constant breaks reading any parcel written
        // with the old name, because valueOf throws on an unknown name.
        out.writeString(type.name)
        out.writeString(state.name)
        out.writeString(name)
        out.writeInt(amount)
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
        if (description == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        if (receiptUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            receiptUrl.writeToParcel(out, flags)
        }
        if (responseMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            responseMessage.writeToParcel(out, flags)
        }
    }

    /**
     * Zero reports that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaidItem> = Creator()
    }

    class Creator : Parcelable.Creator<PaidItem> {
        /**
         * Reads in exactly the order writeToParcel writes; a null string where a value is required
         * fails at the !! check.
         */
        override fun createFromParcel(parcel: Parcel) = PaidItem(
            type = Type.valueOf(parcel.readString()!!),
            state = State.valueOf(parcel.readString()!!),
            name = parcel.readString()!!,
            amount = parcel.readInt(),
            description = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            receiptUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            responseMessage = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
        )

        /**
         * Slots stay null until the caller fills them.
         */
        override fun newArray(size: Int) = arrayOfNulls<PaidItem>(size)
    }
}
