/*
 * Marks a maintenance request that carries no fields but can still pass through JSON and Android
 * Parcels. Its parcel form is a single int that is written, then read back and discarded, so reads
 * and writes stay in step.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class BikeServerMaintenanceParams : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BikeServerMaintenanceParams> = Creator()
    }

    class Creator : Parcelable.Creator<BikeServerMaintenanceParams> {
        override fun createFromParcel(parcel: Parcel): BikeServerMaintenanceParams {
            // Consumes that int so the parcel position moves past this object.
            parcel.readInt()
            return BikeServerMaintenanceParams()
        }

        override fun newArray(size: Int): Array<BikeServerMaintenanceParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
