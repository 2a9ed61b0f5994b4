/*
 * Carries the parameters of a smart key request and converts them to and from kotlinx
 * serialization, Moshi JSON and Android Parcels. The Parcel layout is positional, so
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.MeasuredLocation
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class SmartKeyParams(
    val smartKeyToken: String,
    val command: SmartKeyCommand = SmartKeyCommand.values()[0],
    val carRentalId: String,
    val memberLocation: MeasuredLocation? = null,
    val actionUuid: String,
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<SmartKeyParams> {
            override fun createFromParcel(parcel: Parcel): SmartKeyParams {
                // Reads follow the write order: smart key token, command, car rental id, location
                // flag with an optional location, then action UUID; any null string makes the !!
                // throw.
                return SmartKeyParams(
                    parcel.readString()!!,
                    SmartKeyCommand.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else MeasuredLocation.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<SmartKeyParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(smartKeyToken)
        // The enum is stored by name, so valueOf on the reading side throws
        // IllegalArgumentException if that name no longer exists.
        dest.writeString(command.name)
        dest.writeString(carRentalId)
        // A 0 or 1 flag comes before the location so the reader knows whether a MeasuredLocation
        // follows.
        memberLocation.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(actionUuid)
    }
}
