/*
 * Holds a server's maintenance notice for a bike as ten non-null strings, decodable from JSON by a
 * Moshi-generated adapter or kotlinx.serialization, and passable between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order and the Creator reads them back
 * in that same order, so the two must change together.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class BikeServerMaintenanceResult(
    val title: String,
    val detail: String,
    val maintenanceTargetKey: String,
    val maintenanceTarget: String,
    val maintenanceReasonKey: String,
    val maintenanceReason: String,
    val maintenanceTimeKey: String,
    val maintenanceTime: String,
    val maintenanceTimeComment: String,
    val action: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BikeServerMaintenanceResult> = Creator()
    }

    class Creator : Parcelable.Creator<BikeServerMaintenanceResult> {
        /**
         * Each readString result is asserted non-null with !!, which holds for parcels made by
         * writeToParcel because every field is a non-null String; a parcel written in a different
         * order would put values into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): BikeServerMaintenanceResult =
            BikeServerMaintenanceResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<BikeServerMaintenanceResult?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The this@ label is needed because inside with(out) a plain this refers to the
            // Parcel.
            writeString(this@BikeServerMaintenanceResult.title)
            writeString(this@BikeServerMaintenanceResult.detail)
            writeString(this@BikeServerMaintenanceResult.maintenanceTargetKey)
            writeString(this@BikeServerMaintenanceResult.maintenanceTarget)
            writeString(this@BikeServerMaintenanceResult.maintenanceReasonKey)
            writeString(this@BikeServerMaintenanceResult.maintenanceReason)
            writeString(this@BikeServerMaintenanceResult.maintenanceTimeKey)
            writeString(this@BikeServerMaintenanceResult.maintenanceTime)
            writeString(this@BikeServerMaintenanceResult.maintenanceTimeComment)
            writeString(this@BikeServerMaintenanceResult.action)
        }
    }
}
