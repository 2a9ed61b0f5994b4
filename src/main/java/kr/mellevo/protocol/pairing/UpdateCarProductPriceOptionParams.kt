/*
 * Holds the request to change a car product's price option and can cross Android process
 * boundaries as a Parcelable, while the Moshi and kotlinx.serialization annotations mark it for
 * JSON use. The parcel layout is carProductId as a string, then an int flag, then the price
 * option's own parcel data only when the flag is 1. createFromParcel reads these in exactly that
 * order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class UpdateCarProductPriceOptionParams(
    val carProductId: String,
    val priceOption: CarProductPriceOption? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCarProductPriceOptionParams> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateCarProductPriceOptionParams> {
        override fun createFromParcel(parcel: Parcel): UpdateCarProductPriceOptionParams {
            return UpdateCarProductPriceOptionParams(
                carProductId = parcel.readString()!!,
                priceOption = if (parcel.readInt() == 0) {
                    null
                } else {
                    CarProductPriceOption.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<UpdateCarProductPriceOptionParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.carProductId)
        // The flag lets the reader tell an absent option from one with data. Reordering these
        // writes would misalign createFromParcel.
        if (this.priceOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.priceOption.writeToParcel(parcel, flags)
        }
    }
}
