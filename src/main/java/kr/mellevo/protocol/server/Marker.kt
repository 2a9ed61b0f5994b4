/*
 * Holds a server-sent map marker that can be read by Moshi or kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the same
 * fields in the same order, so any field added to one must be added to the other at the matching
 * position. The nested Data type and the deprecated constructor and data property convert between
 * one wrapped payload and the three nullable fields zone, webDialog and parkingLot.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class Marker(
    val id: String,
    val appearance: MarkerAppearance = MarkerAppearance.values()[0],
    val available: Boolean,
    val location: Location? = null,
    val annotation: MarkerAnnotation? = null,
    val background: MarkerBackground = MarkerBackground.values()[0],
    val zone: Zone? = null,
    val webDialog: WebDialog? = null,
    val parkingLot: ParkingLot? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The field order here is the wire format that createFromParcel reads back. Enums are written
     * by name, so renaming a constant breaks reading of parcels that were already written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(appearance.name)
        // Encodes the boolean as 1 or 0. The reader treats any nonzero value as true.
        dest.writeInt(if (available) 1 else 0)
        // Location is written with a leading 0 or 1 presence flag and then its own fields, not
        // through writeParcelable. The reader must check this flag before it calls
        // Location.CREATOR.
        if (location == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            location.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The writeParcelable calls record the class name, so these nullable values need no
        // separate presence flag.
        dest.writeParcelable(annotation, flags)
        dest.writeString(background.name)
        dest.writeParcelable(zone, flags)
        dest.writeParcelable(webDialog, flags)
        dest.writeParcelable(parkingLot, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Marker> = object : Parcelable.Creator<Marker> {
            // The !! on the strings and the enum valueOf calls throw if the parcel is out of step
            // with writeToParcel or holds an unknown enum name.
            override fun createFromParcel(parcel: Parcel): Marker = Marker(
                id = parcel.readString()!!,
                appearance = MarkerAppearance.valueOf(parcel.readString()!!),
                available = parcel.readInt() != 0,
                location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                annotation = parcel.readParcelable<MarkerAnnotation>(MarkerAnnotation::class.java.classLoader),
                background = MarkerBackground.valueOf(parcel.readString()!!),
                zone = parcel.readParcelable<Zone>(Zone::class.java.classLoader),
                webDialog = parcel.readParcelable<WebDialog>(WebDialog::class.java.classLoader),
                parkingLot = parcel.readParcelable<ParkingLot>(ParkingLot::class.java.classLoader),
            )

            override fun newArray(size: Int): Array<Marker?> = arrayOfNulls(size)
        }
    }


    /**
     * Each subclass carries exactly one payload and returns null for the other two. When the data
     * property is derived from a Marker that has several fields set, zone wins, then webDialog,
     * then parkingLot. For example, if both zone and parkingLot are set, data is Data.Zone.
     */
    sealed class Data {
        open val zone: kr.mellevo.protocol.server.Zone?
            get() = (this as? Zone)?.zone

        open val webDialog: kr.mellevo.protocol.server.WebDialog?
            get() = (this as? WebDialog)?.webDialog

        open val parkingLot: kr.mellevo.protocol.server.ParkingLot?
            get() = (this as? ParkingLot)?.parkingLot

        class Zone(override val zone: kr.mellevo.protocol.server.Zone) : Data() {
            override val webDialog: Nothing? = null
            override val parkingLot: Nothing? = null
        }

        class WebDialog(override val webDialog: kr.mellevo.protocol.server.WebDialog) : Data() {
            override val zone: Nothing? = null
            override val parkingLot: Nothing? = null
        }

        class ParkingLot(override val parkingLot: kr.mellevo.protocol.server.ParkingLot) : Data() {
            override val zone: Nothing? = null
            override val webDialog: Nothing? = null
        }
    }

    //region DEPRECATED
    @Deprecated("MIGRATION")
    constructor(
        id: String,
        appearance: MarkerAppearance = MarkerAppearance.values()[0],
        available: Boolean,
        location: Location? = null,
        annotation: MarkerAnnotation? = null,
        background: MarkerBackground = MarkerBackground.values()[0],
        data: Data? = null
    ) : this(
        id = id,
        appearance = appearance,
        available = available,
        location = location,
        annotation = annotation,
        background = background,
        zone = (data as? Data.Zone)?.zone,
        webDialog = (data as? Data.WebDialog)?.webDialog,
        parkingLot = (data as? Data.ParkingLot)?.parkingLot
    )

    // Kept out of serialization; derived once from whichever of zone, webDialog or parkingLot is set
    @Transient
    @Deprecated("MIGRATION")
    val data: Data? = zone?.let(Marker.Data::Zone)
        ?: webDialog?.let(Marker.Data::WebDialog)
        ?: parkingLot?.let(Marker.Data::ParkingLot)
    //endregion
}
