/*
 * Holds one price option (a selected flag, a name, a price and a type) that can be sent through a
 * Parcel or turned into JSON. For the Parcel path, writeToParcel and CREATOR must handle the
 * fields in the same order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.annotate.DefaultEnumValue
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarProductPriceOption(
    val selected: Boolean,
    val name: String,
    val price: Int,
    val type: Type = Type.values()[0],
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here (selected, name, price, type) must match the read order in
     * createFromParcel. The Boolean is stored as 1 or 0, and the enum is stored by its name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(name)
        dest.writeInt(price)
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarProductPriceOption> = object : Parcelable.Creator<CarProductPriceOption> {
            override fun createFromParcel(parcel: Parcel): CarProductPriceOption = CarProductPriceOption(
                selected = parcel.readInt() != 0,
                name = parcel.readString()!!,
                price = parcel.readInt(),
                type = Type.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<CarProductPriceOption?> = arrayOfNulls(size)
        }
    }


    @KeepClassMembers
    enum class Type {
        @DefaultEnumValue UNKNOWN_TYPE, DEFAULT_TYPE, MILD_TYPE, MODERATE_TYPE, ENHANCED_TYPE, EXCESSIVE_TYPE
    }
}
