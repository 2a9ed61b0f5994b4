/*
 * Holds the request parameters for validating a car rental interval: an optional interval, an
 * optional start point and a rental option. The class can be converted to JSON through Moshi and
 * kotlinx.serialization, and passed between Android components as a Parcel. writeToParcel writes a
 * 0/1 presence flag before each nullable field, then the option's enum name. CREATOR reads the
 * fields back in that same order, so the two methods must be changed together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ValidateCarRentalIntervalParams(
        val interval: Interval? = null,
        val startPoint: RentalLocation? = null,
        val rentalOption: CarRentalOption = CarRentalOption.values()[0]
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidateCarRentalIntervalParams> {

            override fun newArray(size: Int): Array<out ValidateCarRentalIntervalParams?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ValidateCarRentalIntervalParams {
                return ValidateCarRentalIntervalParams(
                        if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
                        CarRentalOption.valueOf(parcel.readString()!!))
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val interval = interval
        if (interval == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            interval.writeToParcel(dest, flags)
        }
        val rentalLocation = startPoint
        if (rentalLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rentalLocation.writeToParcel(dest, flags)
        }
        dest.writeString(rentalOption.name)
    }
}
