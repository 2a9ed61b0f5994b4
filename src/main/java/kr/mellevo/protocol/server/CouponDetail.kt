/*
 * Holds the four string lists that describe a coupon and moves them between JSON (through Moshi or
 * kotlinx.serialization) and Android Parcels. writeToParcel and Creator.createFromParcel use the
 * same fixed field order, so a change to one must be made in the other.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CouponDetail(
    val instructions: List<String> = listOf(),
    val zoneConstraints: List<String> = listOf(),
    val vehicleConstraints: List<String> = listOf(),
    val etc: List<String> = listOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Lists are written in constructor order, and createFromParcel reads them back in that
        // order.
        parcel.run {
            writeStringList(instructions)
            writeStringList(zoneConstraints)
            writeStringList(vehicleConstraints)
            writeStringList(etc)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponDetail> = Creator()
    }

    class Creator : Parcelable.Creator<CouponDetail> {
        override fun createFromParcel(parcel: Parcel): CouponDetail {
            // Reads fields in the exact order writeToParcel wrote them.
            return CouponDetail(
                instructions = parcel.createStringArrayList(),
                zoneConstraints = parcel.createStringArrayList(),
                vehicleConstraints = parcel.createStringArrayList(),
                etc = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CouponDetail?> {
            return arrayOfNulls(size)
        }
    }
}
