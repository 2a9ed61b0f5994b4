/*
 * Holds one income entry (type, name, integer amount and optional description) that can travel as
 * JSON or inside an Android Parcel. The Parcel writer and the CREATOR reader must keep the same
 * field order, because a Parcel stores values by position.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class IncomeItem(
    val type: Type = Type.UNKNOWN_TYPE,
    val name: String,
    val amount: Int,
    val description: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the type as its enum constant name, then name, amount and a 0 or 1 flag. The
     * description follows only when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(name)
        dest.writeInt(amount)
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeItem> = object : Parcelable.Creator<IncomeItem> {
            // Reads fields in writeToParcel's order. Type.valueOf throws on a name that matches no
            // constant, and a null string for type or name fails the non-null assertion.
            override fun createFromParcel(parcel: Parcel): IncomeItem = IncomeItem(
                type = Type.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                amount = parcel.readInt(),
                description = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<IncomeItem?> = arrayOfNulls(size)
        }
    }


    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue
        UNKNOWN_TYPE,
        GUEST_RENTAL_FEE,
        GUEST_RENTAL_PENALTY,
        ADMIN_DEPOSIT,
        INVOICE_ITEM_DEPOSIT,
    }
}
