/*
 * Holds a membership product record, annotated for JSON through Moshi and kotlinx serialization,
 * and passed between Android components as a Parcelable. The hand-written Creator and
 * writeToParcel must stay in step: fields are written and read back in one fixed order, with the
 * Boolean stored as an int and the enum stored by name.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CorpMembershipProduct(
    val id: String,
    val productName: String,
    val tagName: String,
    val summary: String,
    val description: String,
    val amount: Int,
    val isShow: Boolean,
    val viewOrder: Int,
    val state: State = State.UNKNOWN_STATE
) : Parcelable {

    @KeepClassMembers
    enum class State {
        /**
         * Constructor default for state when no value is given.
         */
        @DefaultEnumValue UNKNOWN_STATE,
        ACTIVE,
        INACTIVE,
        READY
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpMembershipProduct> = Creator()
    }

    class Creator : Parcelable.Creator<CorpMembershipProduct> {
        override fun createFromParcel(parcel: Parcel): CorpMembershipProduct {
            // Reads must follow writeToParcel's order; each !! throws if a null string was
            // written, and valueOf throws on a name not in State.
            return CorpMembershipProduct(
                id = parcel.readString()!!,
                productName = parcel.readString()!!,
                tagName = parcel.readString()!!,
                summary = parcel.readString()!!,
                description = parcel.readString()!!,
                amount = parcel.readInt(),
                isShow = parcel.readInt() != 0,
                viewOrder = parcel.readInt(),
                state = State.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CorpMembershipProduct?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(productName)
        writeString(tagName)
        writeString(summary)
        writeString(description)
        writeInt(amount)
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        writeInt(if (isShow) 1 else 0)
        writeInt(viewOrder)
        writeString(state.name)
    }
}
