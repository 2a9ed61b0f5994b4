/*
 * Describes one charged item by type, name, price and an optional StringValue description, and
 * implements Parcelable by hand. writeToParcel and CREATOR must handle the fields in the same
 * order. An int flag comes before the optional description.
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
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ChargedItem(
    // 과금 항목 종류
    val type: Type = Type.values()[0],
    val name: String,
    val price: Int,
    val description: StringValue? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by constant name, and Type.valueOf on read throws if no constant has
        // that name.
        dest.writeString(type.name)
        dest.writeString(name)
        dest.writeInt(price)
        // 0 marks an absent description, and 1 means StringValue's own parcel data follows.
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
        val CREATOR: Parcelable.Creator<ChargedItem> = object : Parcelable.Creator<ChargedItem> {
            // Fields are read in write order, and readString()!! throws if a string comes back
            // null.
            override fun createFromParcel(parcel: Parcel): ChargedItem = ChargedItem(
                type = Type.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                price = parcel.readInt(),
                description = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ChargedItem?> = arrayOfNulls(size)
        }
    }


    /**
     * UNKNOWN_TYPE is the first constant, so it is what the type parameter defaults to through
     * values()[0]. Reordering the constants changes that default.
     */
    @KeepClassMembers
    enum class Type {
        // 알 수 없는 ChargedItem Type.
        @DefaultEnumValue UNKNOWN_TYPE,
        // 대여 요금.
        RENTAL_FEE,
        // 보험료.
        INSURANCE_FEE,
        // 하이패스 요금.
        HIPASS,
        // 대여 취소 요금.
        RENTAL_CANCEL_FEE
    }
}
