/*
 * Holds a rental location that is either a car zone or a delivery location, and can be carried by
 * Moshi, kotlinx.serialization and an Android Parcel. The secondary constructor turns a sealed
 * LocationData into the nullable pair, and the derived data property turns the pair back into
 * LocationData. writeToParcel writes a 0 or 1 presence flag before each value, and the creator
 * must read them back in the same order.
 */
package kr.mellevo.protobuf.apis.carsharing.common.frontend.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protobuf.apis.carsharing.common.v1.DeliveryLocation
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class AddressedRentalLocation(
    val zone: CarZoneCompact? = null,
    val deliveryLocation: DeliveryLocation? = null,
) : Parcelable {

    /**
     * A ZoneData fills only zone and a DeliveryLocationData fills only deliveryLocation, while a
     * null argument leaves both null.
     */
    constructor(data: LocationData? = null) : this(
        (data as? LocationData.ZoneData)?.zone,
        (data as? LocationData.DeliveryLocationData)?.deliveryLocation,
    )

    /**
     * Each subclass overrides the other property with a Nothing? getter that returns null, so any
     * LocationData instance exposes at most one location.
     */
    sealed class LocationData {
        open val zone: CarZoneCompact? get() = (this as? ZoneData)?.zone
        open val deliveryLocation: DeliveryLocation? get() = (this as? DeliveryLocationData)?.deliveryLocation

        class DeliveryLocationData(override val deliveryLocation: DeliveryLocation) : LocationData() {
            override val zone: Nothing? get() = null
        }

        class ZoneData(override val zone: CarZoneCompact) : LocationData() {
            override val deliveryLocation: Nothing? get() = null
        }
    }

    // The zone takes precedence when both locations are set.
    @Transient
    val data: LocationData? = when {
        zone != null -> LocationData.ZoneData(zone)
        deliveryLocation != null -> LocationData.DeliveryLocationData(deliveryLocation)
        else -> null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, with the zone flag and zone first and
     * the delivery flag and delivery second; for example, a value with only deliveryLocation
     * writes 0, then 1, then the delivery location's own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        when {
            zone == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                zone.writeToParcel(out, flags)
            }
        }
        when {
            deliveryLocation == null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                deliveryLocation.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressedRentalLocation> = AddressedRentalLocationCreator()
    }

    class AddressedRentalLocationCreator : Parcelable.Creator<AddressedRentalLocation> {

        /**
         * Kotlin evaluates arguments left to right, so the zone flag and zone are read before the
         * delivery flag, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): AddressedRentalLocation {
            return AddressedRentalLocation(
                if (parcel.readInt() == 0) null else CarZoneCompact.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else DeliveryLocation.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<AddressedRentalLocation?> {
            return arrayOfNulls(size)
        }
    }
}
