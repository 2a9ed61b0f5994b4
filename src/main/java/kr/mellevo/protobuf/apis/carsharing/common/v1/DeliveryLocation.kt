/*
 * Holds a delivery location, its address type and a memo, and can travel through Moshi,
 * kotlinx.serialization and Android parcels. writeToParcel and ParcelCreator must handle the same
 * fields in the same order: a presence int, the location if present, the type name, then the memo.
 */
package kr.mellevo.protobuf.apis.carsharing.common.v1

import android.os.Parcel
import android.os.Parcelable

import app.annotate.DefaultEnumValue

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class DeliveryLocation(
    val location: AddressedLocation? = null,
    val addressType: AddressType = AddressType.values()[0],
    val memo: String
) : Parcelable {

    @KeepClassMembers
    enum class AddressType {
        @DefaultEnumValue
        ADDRESS_TYPE_UNSPECIFIED,

        APT,
        BLD,
        HSE,
        ZONE,
        PARKING_LOT,
        ETC,

        FREE_PARKING_LOT,
        PAID_PARKING_LOT,
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryLocation> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Presence flag for the nullable location
        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location.writeToParcel(out, flags)
        }
        // Stored by name, so reading depends on the constant names staying the same; valueOf in
        // createFromParcel throws IllegalArgumentException for a name not in the enum.
        out.writeString(addressType.name)
        out.writeString(memo)
    }

    class ParcelCreator : Parcelable.Creator<DeliveryLocation> {
        override fun createFromParcel(parcel: Parcel): DeliveryLocation {
            return DeliveryLocation(
                location = if (parcel.readInt() == 0) null else AddressedLocation.CREATOR.createFromParcel(parcel),
                addressType = AddressType.valueOf(parcel.readString()!!),
                memo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeliveryLocation?> = arrayOfNulls(size)
    }
}
