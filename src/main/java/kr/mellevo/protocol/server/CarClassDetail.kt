/*
 * Describes one car class with its images, power source, seats, per-kilometre fee, options,
 * attributes and an optional driving fee, readable from JSON through Moshi or
 * kotlinx.serialization and passable between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel must read them back in exactly
 * that order. Enums travel as their constant names, lists as a count followed by their elements,
 * and the nullable driving fee as a 0 or 1 flag before its contents.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarClassDetail(
    val id: String,

    val name: String,

    val imageUrl: String,

    val detailImageUrls: List<String> = listOf(),

    val powerSource: PowerSource = PowerSource.values()[0],

    val seats: Int,

    val drivingFeePerKm: Int,

    val safetyOptions: List<CarClassSafetyOption> = listOf(),

    val additionalOptions: List<CarClassAdditionalOption> = listOf(),

    val attribute: List<CarClassAttribute> = listOf(),

    val drivingFee: DrivingFee? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarClassDetail> = Creator()
    }

    class Creator : Parcelable.Creator<CarClassDetail> {

        override fun createFromParcel(`in`: Parcel): CarClassDetail {
            // Any string read back as null throws at the !! instead of building a partial object.
            return CarClassDetail(
                id = `in`.readString()!!,
                name = `in`.readString()!!,
                imageUrl = `in`.readString()!!,
                detailImageUrls = `in`.createStringArrayList()!!,
                powerSource = PowerSource.valueOf(`in`.readString()!!),
                seats = `in`.readInt(),
                drivingFeePerKm = `in`.readInt(),
                safetyOptions = List(`in`.readInt()) {
                    // Each element is rebuilt by name, so valueOf throws IllegalArgumentException
                    // if a written name has no matching constant here.
                    CarClassSafetyOption.valueOf(`in`.readString()!!)
                },
                additionalOptions = List(`in`.readInt()) {
                    CarClassAdditionalOption.valueOf(`in`.readString()!!)
                },
                attribute = List(`in`.readInt()) {
                    CarClassAttribute.CREATOR.createFromParcel(`in`)
                },
                drivingFee = if (`in`.readInt() == 0) {
                    null
                } else {
                    DrivingFee.CREATOR.createFromParcel(`in`)
                },
            )
        }

        override fun newArray(size: Int): Array<CarClassDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeStringList(detailImageUrls)
        parcel.writeString(powerSource.name)
        parcel.writeInt(seats)
        parcel.writeInt(drivingFeePerKm)
        // The count goes first so the reader knows how many names to read; an empty list writes
        // only 0.
        parcel.writeInt(safetyOptions.size)
        safetyOptions.forEach { option ->
            parcel.writeString(option.name)
        }
        parcel.writeInt(additionalOptions.size)
        additionalOptions.forEach { option ->
            parcel.writeString(option.name)
        }
        parcel.writeInt(attribute.size)
        attribute.forEach { attribute ->
            attribute.writeToParcel(parcel, flags)
        }
        // Writing 1 then the fee, or just 0, matches the flag check in createFromParcel.
        if (drivingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drivingFee.writeToParcel(parcel, flags)
        }
    }
}
