/*
 * Declares RidingOperationLock as a property-less type marked for Moshi and kotlinx.serialization;
 * its parcel form is a single int.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class RidingOperationLock : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The written 1 carries no state; createFromParcel reads it back so the parcel position
        // stays matched.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<RidingOperationLock> {
        override fun createFromParcel(parcel: Parcel): RidingOperationLock {
            parcel.readInt()
            return RidingOperationLock()
        }

        override fun newArray(size: Int): Array<RidingOperationLock?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RidingOperationLock> = Creator()
    }
}
