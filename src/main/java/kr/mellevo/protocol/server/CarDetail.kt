/*
 * A car's detail record that can be decoded from JSON by Moshi or kotlinx serialization and passed
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Enum lists are stored by constant name, and the optional driving fee is preceded by a
 * 0/1 presence flag.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarDetail(
    val id: String,
    val name: String,
    val carNumber: String,
    val rentalBaseFee: Int,
    val rentalBaseMinute: Int,
    val drivingFeePerKm: Int,
    val imageUrl: String,
    val imageUrls: List<String> = listOf(),
    val blogUrl: String,
    val brand: String,
    val grade: String,
    val fuel: String,
    val gearType: String,
    val seats: Int,
    val safetyOptions: List<CarClassSafetyOption> = listOf(),
    val additionalOptions: List<CarClassAdditionalOption> = listOf(),
    val drivingFee: DrivingFee? = null,
) : Parcelable {

    /**
     * The write order here is the parcel format: adding, removing or reordering a write without
     * mirroring it in createFromParcel shifts every later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(carNumber)
        parcel.writeInt(rentalBaseFee)
        parcel.writeInt(rentalBaseMinute)
        parcel.writeInt(drivingFeePerKm)
        parcel.writeString(imageUrl)
        parcel.writeStringList(imageUrls)
        parcel.writeString(blogUrl)
        parcel.writeString(brand)
        parcel.writeString(grade)
        parcel.writeString(fuel)
        parcel.writeString(gearType)
        parcel.writeInt(seats)
        // Each enum list is written as its size followed by the constant names
        parcel.writeInt(safetyOptions.size)
        safetyOptions.forEach { parcel.writeString(it.name) }
        parcel.writeInt(additionalOptions.size)
        additionalOptions.forEach { parcel.writeString(it.name) }
        // The flag lets the reader tell null apart from a fee, e.g. no fee writes just 0, while a
        // fee writes 1 followed by the fee's own fields.
        if (drivingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drivingFee.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CarDetail> {

        /**
         * Each string read uses !!, so a null string at any of these positions throws
         * NullPointerException instead of producing a CarDetail.
         */
        override fun createFromParcel(source: Parcel): CarDetail {
            val id = source.readString()!!
            val name = source.readString()!!
            val carNumber = source.readString()!!
            val rentalBaseFee = source.readInt()
            val rentalBaseMinute = source.readInt()
            val drivingFeePerKm = source.readInt()
            val imageUrl = source.readString()!!
            val imageUrls = source.createStringArrayList()!!
            val blogUrl = source.readString()!!
            val brand = source.readString()!!
            val grade = source.readString()!!
            val fuel = source.readString()!!
            val gearType = source.readString()!!
            val seats = source.readInt()
            val safetyOptionSize = source.readInt()
            val safetyOptions = mutableListOf<CarClassSafetyOption>()
            // A stored size of 0 reads no names and leaves the list empty, e.g. two safety options
            // were written as 2 then two names.
            repeat(safetyOptionSize) {
                // valueOf throws IllegalArgumentException if a stored name no longer matches a
                // constant, for example after an enum constant is renamed.
                safetyOptions.add(CarClassSafetyOption.valueOf(source.readString()!!))
            }
            val additionalOptionSize = source.readInt()
            val additionalOptions = mutableListOf<CarClassAdditionalOption>()
            repeat(additionalOptionSize) {
                additionalOptions.add(CarClassAdditionalOption.valueOf(source.readString()!!))
            }
            // Any nonzero flag is treated as a present fee.
            val drivingFee = if (source.readInt() == 0) null else DrivingFee.CREATOR.createFromParcel(source)
            return CarDetail(id, name, carNumber, rentalBaseFee, rentalBaseMinute, drivingFeePerKm, imageUrl, imageUrls, blogUrl, brand, grade, fuel, gearType, seats, safetyOptions, additionalOptions, drivingFee)
        }

        override fun newArray(size: Int): Array<CarDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarDetail> = Creator()
    }
}
