/*
 * Carries an optional location, a service type and an optional origin endpoint, and can travel as
 * JSON or through an Android Parcel. In the parcel, each nullable location is preceded by an int
 * flag (0 for null, 1 for present), and the service type is stored by its enum name. CREATOR must
 * read these fields in the same order that writeToParcel writes them.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType
import proguard.annotation.KeepClassMembers

/**
 * When serviceType is not supplied, it defaults to the first declared ServiceType constant.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetReturnRegionParams(
    val location: RentalLocation? = null,
    val serviceType: ServiceType = ServiceType.values()[0],
    val originEndPoint: RentalLocation? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0 or 1 flag tells the reader whether a RentalLocation follows, so a null value costs
        // only one int.
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        // Storing the name means reading uses valueOf, which throws if the name does not match any
        // current ServiceType constant.
        out.writeString(serviceType.name)
        if (originEndPoint == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            originEndPoint.writeToParcel(out, flags)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GetReturnRegionParams> = object : Parcelable.Creator<GetReturnRegionParams> {
            // Reads the fields in written order: flag, location, service type name, flag,
            // endpoint. Swapping any of these steps would misread every field after it.
            override fun createFromParcel(parcel: Parcel): GetReturnRegionParams = GetReturnRegionParams(
                location = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel),
                serviceType = ServiceType.valueOf(parcel.readString()!!),
                originEndPoint = if (parcel.readInt() == 0) null else RentalLocation.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<GetReturnRegionParams?> = arrayOfNulls(size)
        }
    }
}
