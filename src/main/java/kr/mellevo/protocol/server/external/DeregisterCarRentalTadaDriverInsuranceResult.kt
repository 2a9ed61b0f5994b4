/*
 * Carries the optional car rental returned when driver insurance is deregistered, and can move
 * through Moshi, kotlinx.serialization and Android parcels.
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
data class DeregisterCarRentalTadaDriverInsuranceResult(
        val carRental: CarRental? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeregisterCarRentalTadaDriverInsuranceResult> = object : Parcelable.Creator<DeregisterCarRentalTadaDriverInsuranceResult> {
            override fun createFromParcel(parcel: Parcel): DeregisterCarRentalTadaDriverInsuranceResult = DeregisterCarRentalTadaDriverInsuranceResult(
                    carRental = if (parcel.readInt() != 0) CarRental.CREATOR.createFromParcel(parcel) else null,
            )

            override fun newArray(size: Int): Array<DeregisterCarRentalTadaDriverInsuranceResult?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes a presence flag before the nested CarRental: 1 followed by its fields, or just 0 when
     * it is null. createFromParcel reads these back in the same order, so changing only one side
     * breaks unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        carRental?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
        if (carRental == null) dest.writeInt(0)
    }
}
