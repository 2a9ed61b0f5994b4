/*
 * Holds a rental location as an address type, a memo, and a zone id or a delivery location, and
 * carries it across Android parcels. The data property and the secondary constructor convert
 * between the two nullable fields and a Data case. writeToParcel and CREATOR must handle the same
 * fields in the same order.
 */
package kr.mellevo.protocol

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class RentalLocation(
    val addressType: AddressType = AddressType.values()[0],
    val memo: String,
    val zoneId: String? = null,
    val deliveryLocation: Location? = null
) : Parcelable {

    // Derived from whichever of zoneId / deliveryLocation is set, zoneId first.
    @Transient
    val data: Data? = zoneId?.let { Data.ZoneId(it) } ?: deliveryLocation?.let { Data.DeliveryLocation(it) }

    /**
     * A ZoneId fills only zoneId, a DeliveryLocation fills only deliveryLocation, and null leaves
     * both null, so data on the result is the same kind of case.
     */
    constructor(
        addressType: AddressType = AddressType.values()[0],
        memo: String,
        data: Data? = null
    ) : this(
        addressType = addressType,
        memo = memo,
        zoneId = (data as? Data.ZoneId)?.zoneId,
        deliveryLocation = (data as? Data.DeliveryLocation)?.deliveryLocation
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel; the location is preceded by a flag, 0 when absent,
     * 1 when its fields follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Stored by constant name, so the reader's valueOf throws on a name it does not know.
            writeString(addressType.name)
            writeString(memo)
            writeString(zoneId)
            if (deliveryLocation == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deliveryLocation.writeToParcel(this, flags)
            }
        }
    }

    /**
     * Each case overrides the other's property as null, so both properties can be read on any Data
     * without a type check.
     */
    sealed class Data {
        class ZoneId(override val zoneId: String = "") : Data() {
            override val deliveryLocation: Nothing? = null
        }

        class DeliveryLocation(override val deliveryLocation: Location) : Data() {
            override val zoneId: Nothing? = null
        }

        open val deliveryLocation: Location?
            get() = (this as? DeliveryLocation)?.deliveryLocation

        open val zoneId: String?
            get() = (this as? ZoneId)?.zoneId
    }

    companion object {
        @JvmField
        val CREATOR: Creator<RentalLocation> = object : Creator<RentalLocation> {
            override fun createFromParcel(src: Parcel): RentalLocation {
                // The not-null assertions hold because addressType and memo are never written as
                // null.
                return RentalLocation(
                    addressType = AddressType.valueOf(src.readString()!!),
                    memo = src.readString()!!,
                    zoneId = src.readString(),
                    deliveryLocation = if (src.readInt() == 0) null else Location.CREATOR.createFromParcel(src)
                )
            }

            override fun newArray(size: Int): Array<RentalLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
