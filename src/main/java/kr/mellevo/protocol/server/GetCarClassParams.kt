/*
 * Carries the inputs for a car class lookup and can be converted by Moshi, kotlinx.serialization
 * and Android's Parcel. writeToParcel and CREATOR.createFromParcel must read fields in exactly the
 * order they were written: a 0/1 presence flag before each optional object, a count followed by
 * enum names for rentalOptions, then carClassId.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.RentalLocation
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarClassParams(
    val interval: Interval? = null,
    val interestInterval: Interval? = null,
    val location: RentalLocation? = null,
    val rentalOptions: List<CarRentalOption> = emptyList(),
    val carClassId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0/1 flag lets the reader skip the object entirely when it was null.
        out.writeInt(if (interval == null) 0 else 1)
        interval?.writeToParcel(out, flags)

        out.writeInt(if (interestInterval == null) 0 else 1)
        interestInterval?.writeToParcel(out, flags)

        out.writeInt(if (location == null) 0 else 1)
        location?.writeToParcel(out, flags)

        // For example, two options are written as 2 and then each constant's name; valueOf throws
        // on read if a name has no matching constant.
        out.writeInt(rentalOptions.size)
        rentalOptions.forEach {
            out.writeString(it.name)
        }

        out.writeString(carClassId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetCarClassParams> =
            object : Parcelable.Creator<GetCarClassParams> {
                override fun createFromParcel(
                    parcel: Parcel,
                ): GetCarClassParams = GetCarClassParams(
                    interval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
                    interestInterval = if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
                    location = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
                    rentalOptions = (0 until parcel.readInt()).map { CarRentalOption.valueOf(parcel.readString()!!) },
                    carClassId = parcel.readString()!!,
                )

                override fun newArray(
                    size: Int,
                ): Array<GetCarClassParams?> = arrayOfNulls(size)
            }
    }
}
