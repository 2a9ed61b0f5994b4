/*
 * Holds one expenditure line (type, name, integer amount and optional description) that can travel
 * as JSON or through an Android Parcel. writeToParcel and Creator.createFromParcel write and read
 * the fields in the same fixed order, so a change to one must be mirrored in the other.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ExpenditureItem(

    val type: Type = Type.values()[0],

    val name: String,

    val amount: Int,

    val description: StringValue? = null

) : Parcelable {

    /**
     * The default for type is the first constant, UNKNOWN_TYPE, so reordering these constants
     * changes that default.
     */
    @KeepClassMembers
    enum class Type {

        @DefaultEnumValue
        UNKNOWN_TYPE,

        PAIRING_SERVICE_FEE,

        OWNER_RENTAL_FEE,

        ADMIN_WITHDRAWAL,

        INVOICE_ITEM_WITHDRAWAL;

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(type.name)
        writeString(name)
        writeInt(amount)
        // A 0 or 1 flag tells the reader whether StringValue data follows.
        if (description == null) {
            writeInt(0)
        } else {
            writeInt(1)
            description.writeToParcel(this, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExpenditureItem> = Creator()
    }

    class Creator : Parcelable.Creator<ExpenditureItem> {

        /**
         * valueOf throws IllegalArgumentException when the stored name matches no constant, and a
         * null string fails the !! checks.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ExpenditureItem(
                type = Type.valueOf(readString()!!),
                name = readString()!!,
                amount = readInt(),
                description = if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ExpenditureItem>(size)
    }
}
