/*
 * Holds one priced line item, a fee type with an integer amount and a description, and makes it
 * serializable through kotlinx, Moshi and Android Parcel. The parcel path writes the type name,
 * then the price, then the description, and the Creator reads them back in that same order.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class RentalPrice(
    val type: RentalPriceType = RentalPriceType.UNKNOWN_PRICE_TYPE,
    val price: Int,
    val description: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Stored by enum name, so the Creator restores it with valueOf.
        writeString(type.name)
        writeInt(price)
        writeString(description)
    }

    class Creator : Parcelable.Creator<RentalPrice> {
        override fun createFromParcel(parcel: Parcel): RentalPrice = with(parcel) {
            RentalPrice(
                type = RentalPriceType.valueOf(parcel.readString()!!),
                price = parcel.readInt(),
                description = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<RentalPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalPrice> = Creator()
    }
}
