/*
 * Result holding a car product id and its price options, usable with kotlinx, Moshi and Parcel.
 * The parcel layout is the id string, then the option count, then each option's own parcel form in
 * list order. createFromParcel reads the same sequence and relies on CarProductPriceOption's
 * CREATOR to consume exactly what its writeToParcel wrote.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetCarProductPriceOptionsResult(
    val carProductId: String,
    val priceOptions: List<CarProductPriceOption> = emptyList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarProductPriceOptionsResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarProductPriceOptionsResult> {
        override fun createFromParcel(parcel: Parcel): GetCarProductPriceOptionsResult {
            val carProductId = parcel.readString()
            // Elements are written without per-item markers, preceded by the count.
            val size = parcel.readInt()
            // The count read just before sizes the list; a count of 0 gives an empty list and no
            // option reads.
            val priceOptions = ArrayList<CarProductPriceOption>(size)
            repeat(size) {
                priceOptions.add(CarProductPriceOption.CREATOR.createFromParcel(parcel))
            }
            // A null id read from the parcel fails here through !!, because the property is
            // non-null.
            return GetCarProductPriceOptionsResult(
                carProductId = carProductId!!,
                priceOptions = priceOptions
            )
        }

        override fun newArray(size: Int): Array<GetCarProductPriceOptionsResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(carProductId)
        out.writeInt(priceOptions.size)
        for (option in priceOptions) {
            option.writeToParcel(out, flags)
        }
    }
}
