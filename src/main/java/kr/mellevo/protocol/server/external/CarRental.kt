/*
 * Describes a car rental as an immutable record that can be turned into JSON through Moshi's
 * generated adapter or kotlinx serialization, and that can travel through an Android Parcel.
 * writeToParcel writes the fields one after another in a fixed order, and Creator.createFromParcel
 * reads them back in that same order. Each nullable nested value is preceded by an int flag. Any
 * change to one side's order must be copied exactly to the other.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.AddressedRentalLocation
import kr.mellevo.protocol.server.CarRentalState
import proguard.annotation.KeepClassMembers

/**
 * Only id, driverId and additionalDriverId must be given; state and type default to their enum's
 * first declared constant, and every nested value defaults to null.
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CarRental(
    val id: String,
    val state: CarRentalState = CarRentalState.values()[0],
    val interval: Interval? = null,
    val type: CarRentalType = CarRentalType.values()[0],
    val driverId: String,
    val additionalDriverId: String,
    val insurance: Insurance? = null,
    val tag: StringValue? = null,
    val distance: Int32Value? = null,
    val car: CarCompact? = null,
    val startPoint: AddressedRentalLocation? = null,
    val endPoint: AddressedRentalLocation? = null,
    val handle: HandleCarRental? = null
) : Parcelable {

    /**
     * Returns 0 because nothing special is flagged for this parcel's contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Enums are stored by name and read back with valueOf, so renaming a constant makes older
        // parcels fail with IllegalArgumentException.
        out.writeString(state.name)
        // Writes 0 for null; otherwise writes 1 and then the object's own fields, and the reader
        // checks this int before calling the nested creator.
        if (interval == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interval.writeToParcel(out, flags)
        }
        out.writeString(type.name)
        out.writeString(driverId)
        out.writeString(additionalDriverId)
        if (insurance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            insurance.writeToParcel(out, flags)
        }
        if (tag == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tag.writeToParcel(out, flags)
        }
        if (distance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            distance.writeToParcel(out, flags)
        }
        if (car == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            car.writeToParcel(out, flags)
        }
        // startPoint and endPoint share a type, so only their position tells them apart.
        if (startPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            startPoint.writeToParcel(out, flags)
        }
        if (endPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            endPoint.writeToParcel(out, flags)
        }
        if (handle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            handle.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<CarRental> {
        override fun createFromParcel(parcel: Parcel): CarRental {
            // Arguments are positional and mirror writeToParcel: with interval absent, the reader
            // takes a string, a string, int 0, then type's string. The !! makes a missing required
            // string throw.
            return CarRental(
                parcel.readString()!!,
                CarRentalState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else Interval.CREATOR.createFromParcel(parcel),
                CarRentalType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Insurance.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CarCompact.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AddressedRentalLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AddressedRentalLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HandleCarRental.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<CarRental?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field so Android's Parcel can find CREATOR by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarRental> = Creator()
    }

}
