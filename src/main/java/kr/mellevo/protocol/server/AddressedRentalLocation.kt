/*
 * Holds a rental location as an address type, a memo and either a zone or a delivery location, and
 * carries it through kotlinx serialization, Moshi JSON and Android parcels. The data property
 * folds the two nullable fields into one sealed choice, and the secondary constructor unfolds such
 * a choice back into them. writeToParcel and Creator.createFromParcel must keep the same field
 * order and presence flags.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.AddressType
import kr.mellevo.protocol.AddressedLocation
import proguard.annotation.KeepClassMembers

@KeepClassMembers // for proguard
@Serializable
@JsonClass(generateAdapter = true)
data class AddressedRentalLocation(
    val addressType: AddressType = AddressType.values()[0],
    val memo: String,
    val zone: ZoneCompact? = null,
    val deliveryLocation: AddressedLocation? = null,
) : Parcelable {

    /**
     * Each subclass fixes the other accessor to null, so reading zone or deliveryLocation through
     * the base type yields a value only from the matching subclass.
     */
    sealed class Data {
        open val zone: ZoneCompact? get() = (this as? Zone)?.zone
        open val deliveryLocation: AddressedLocation? get() = (this as? DeliveryLocation)?.deliveryLocation

        class Zone(override val zone: ZoneCompact) : Data() {
            override val deliveryLocation: Nothing? = null
        }

        class DeliveryLocation(override val deliveryLocation: AddressedLocation) : Data() {
            override val zone: Nothing? = null
        }
    }

    // Zone takes precedence over the delivery location
    @Transient
    val data: Data? = when {
        // When both fields are set, for example from a parcel or JSON carrying both, only the zone
        // survives here; @Transient keeps this derived value out of kotlinx serialization.
        zone != null -> Data.Zone(zone)
        deliveryLocation != null -> Data.DeliveryLocation(deliveryLocation)
        else -> null
    }

    /**
     * A Zone yields zone set and deliveryLocation null, a DeliveryLocation the reverse, and null
     * leaves both null, so this path never sets both.
     */
    constructor(
        addressType: AddressType = AddressType.values()[0],
        memo: String,
        data: Data? = null,
    ) : this(
        addressType = addressType,
        memo = memo,
        zone = data?.zone,
        deliveryLocation = data?.deliveryLocation,
    )

    class Creator : Parcelable.Creator<AddressedRentalLocation> {
        override fun createFromParcel(parcel: Parcel) = AddressedRentalLocation(
            addressType = AddressType.valueOf(parcel.readString()!!),
            memo = parcel.readString()!!,
            zone = if (parcel.readInt() != 0) ZoneCompact.CREATOR.createFromParcel(parcel) else null,
            deliveryLocation = if (parcel.readInt() != 0) AddressedLocation.CREATOR.createFromParcel(parcel) else null,
        )

        override fun newArray(size: Int): Array<AddressedRentalLocation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressedRentalLocation> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressType.name)
        parcel.writeString(memo)
        // An int flag of 1 before each nested value, or 0 for null, tells createFromParcel whether
        // to read it.
        if (zone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zone.writeToParcel(parcel, flags)
        }
        if (deliveryLocation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deliveryLocation.writeToParcel(parcel, flags)
        }
    }
}
