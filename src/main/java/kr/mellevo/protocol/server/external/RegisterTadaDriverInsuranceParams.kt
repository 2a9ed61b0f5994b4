/*
 * Carries a car rental id, an optional DriverId and a driver insurance id through JSON and Android
 * Parcels. The Parcel layout is carRentalId first, then a presence int (1 or 0), then the
 * DriverId's own parcel data only when that int is 1, and finally driverInsuranceId.
 * createFromParcel must read in exactly this order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class RegisterTadaDriverInsuranceParams(
    val carRentalId: String,
    val driverId: DriverId? = null,
    val driverInsuranceId: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegisterTadaDriverInsuranceParams> = object : Parcelable.Creator<RegisterTadaDriverInsuranceParams> {

            override fun createFromParcel(source: Parcel): RegisterTadaDriverInsuranceParams {
                // The !! calls throw if a string slot reads back null. writeToParcel never writes
                // null for these non-null properties.
                return RegisterTadaDriverInsuranceParams(
                    carRentalId = source.readString()!!,
                    driverId = (source.takeIf { it.readInt() != 0 })?.let { DriverId.CREATOR.createFromParcel(it) },
                    driverInsuranceId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RegisterTadaDriverInsuranceParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(carRentalId)
        if (driverId != null) {
            writeInt(1)
            driverId.writeToParcel(dest, flags)
        } else {
            writeInt(0)
        }
        writeString(driverInsuranceId)
    }
}
