/*
 * Holds a car class received from the server and carries it between Android components. Kotlin
 * serialization and Moshi map it from JSON. Parcelable is hand-written: writeToParcel emits the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * routes unparcelling to that constructor.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class CarClassView(
    val id: String,
    val name: String,
    val imageUrl: String,
    val detailImageUrls: List<String> = emptyList(),
    val seats: Int,
    val drivingFeePerKm: Int,
    val drivingFee: DrivingFee? = null,
    val safetyOptions: List<CarClassSafetyOption> = emptyList(),
    val additionalOptions: List<CarClassAdditionalOption> = emptyList(),
    val blogUrl: String,
    val brand: String,
    val grade: String,
    val fuel: String,
    val gearType: String,
    val isBlockSecondLicense: Boolean,
    val fuelSize: String,
    val powerSource: PowerSource = PowerSource.values()[0],
    val drivableDistanceByFuel: String,
    val evChargerPlug: List<EvChargerPlugType> = emptyList(),
    ) : Parcelable {

    /**
     * The reads must mirror writeToParcel field for field, so a property added or moved in only
     * one of them misaligns every later read. A null string makes !! throw, and an enum name this
     * build doesn't know makes valueOf throw IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else DrivingFee.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { CarClassSafetyOption.valueOf(parcel.readString()!!) },
        List(parcel.readInt()) { CarClassAdditionalOption.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        PowerSource.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        List(parcel.readInt()) { EvChargerPlugType.valueOf(parcel.readString()!!) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeStringList(detailImageUrls)
        parcel.writeInt(seats)
        parcel.writeInt(drivingFeePerKm)
        // A flag int marks presence: 0 means null and nothing else follows, while 1 is followed by
        // DrivingFee's own fields.
        if (drivingFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            drivingFee.writeToParcel(parcel, flags)
        }
        // Each enum list is a count followed by that many constant names. For example, two safety
        // options write 2 and then two names, and the reader's List(2) calls valueOf twice.
        parcel.writeInt(safetyOptions.count())
        safetyOptions.forEach { parcel.writeString(it.name) }
        parcel.writeInt(additionalOptions.count())
        additionalOptions.forEach { parcel.writeString(it.name) }
        parcel.writeString(blogUrl)
        parcel.writeString(brand)
        parcel.writeString(grade)
        parcel.writeString(fuel)
        parcel.writeString(gearType)
        // Any nonzero int reads back as true.
        parcel.writeInt(if (isBlockSecondLicense) 1 else 0)
        parcel.writeString(fuelSize)
        // Written by name rather than ordinal, so reordering PowerSource constants keeps parcels
        // readable, but renaming one does not.
        parcel.writeString(powerSource.name)
        parcel.writeString(drivableDistanceByFuel)
        parcel.writeInt(evChargerPlug.count())
        evChargerPlug.forEach { parcel.writeString(it.name) }
    }

    override fun describeContents(): Int = 0

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<CarClassView> = object :
            Parcelable.Creator<CarClassView> {
            override fun createFromParcel(source: Parcel) = CarClassView(source)
            override fun newArray(size: Int) = arrayOfNulls<CarClassView>(size)
        }
    }
}
