/*
 * Holds one car class entry (identity, image, rental option, price, availability, fees, tags) and
 * moves it between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel form
 * a matched pair: each field is written and read in the same fixed order, so changing one side
 * requires the same change on the other.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CarClass(
    val id: String,
    val name: String,
    val imageUrl: String,
    val rentalOption: CarRentalOption = CarRentalOption.values()[0],
    val lowestPrice: Int,
    val available: Boolean,
    val timeline: Timeline? = null,
    val attribute: List<CarClassAttribute> = emptyList(),
    val error: CarClassError? = null,
    val bestCarRentalFee: CarRentalFee? = null,
    val drivingFee: DrivingFee? = null,
    val tags: List<CarClassTag> = emptyList(),
    val tagNames: List<String> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Any change to the order here shifts every later read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageUrl)
        // The enum is written by constant name and restored with valueOf, which throws if that
        // name no longer exists.
        dest.writeString(rentalOption.name)
        dest.writeInt(lowestPrice)
        // The reader treats any nonzero value as true.
        dest.writeInt(if (available) 1 else 0)
        // writeParcelable accepts null and records the concrete class, so no separate presence
        // flag is needed here.
        dest.writeParcelable(timeline, flags)
        dest.writeInt(attribute.size)
        for (item in attribute) {
            item.writeToParcel(dest, flags)
        }
        // For error, a 0/1 presence flag precedes the inline fields, and the reader checks this
        // flag before calling CarClassError.CREATOR.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeParcelable(bestCarRentalFee, flags)
        if (drivingFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drivingFee.let {
                it.writeToParcel(dest, flags)
            }
        }
        // Lists are written with their count first; two tags write 2, then each tag's fields in
        // turn.
        dest.writeInt(tags.size)
        for (item in tags) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(tagNames.size)
        for (item in tagNames) {
            dest.writeString(item)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarClass> = object : Parcelable.Creator<CarClass> {
            override fun createFromParcel(parcel: Parcel): CarClass = CarClass(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                rentalOption = CarRentalOption.valueOf(parcel.readString()!!),
                lowestPrice = parcel.readInt(),
                available = parcel.readInt() != 0,
                timeline = parcel.readParcelable<Timeline>(Timeline::class.java.classLoader),
                attribute = List(parcel.readInt()) { CarClassAttribute.CREATOR.createFromParcel(parcel) },
                error = if (parcel.readInt() == 0) null else CarClassError.CREATOR.createFromParcel(parcel),
                bestCarRentalFee = parcel.readParcelable<CarRentalFee>(CarRentalFee::class.java.classLoader),
                drivingFee = if (parcel.readInt() == 0) null else DrivingFee.CREATOR.createFromParcel(parcel),
                tags = List(parcel.readInt()) { CarClassTag.CREATOR.createFromParcel(parcel) },
                tagNames = List(parcel.readInt()) { parcel.readString()!! },
            )

            override fun newArray(size: Int): Array<CarClass?> = arrayOfNulls(size)
        }
    }
}
