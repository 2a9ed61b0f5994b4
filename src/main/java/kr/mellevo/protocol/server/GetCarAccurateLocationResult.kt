/*
 * Holds a server result describing where a car is: an optional zone location plus an indoor zone
 * (an image URL), an outdoor zone (an optional car location and a map zoom level), or neither. The
 * classes carry kotlinx.serialization and Moshi annotations and also implement Parcelable by hand.
 * Each Creator reads fields back in exactly the order writeToParcel wrote them. A nullable nested
 * value is written as an int flag: 1 followed by the value, or 0 alone. PositionType is a derived
 * view over the two zone fields.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.Location
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetCarAccurateLocationResult(
    val zoneLocation: Location? = null,
    val indoorZone: IndoorZone? = null,
    val outdoorZone: OutdoorZone? = null
) : Parcelable {

    /**
     * Computed at construction and marked Transient for kotlinx.serialization. If both zones are
     * non-null, the indoor zone wins; if neither is set, the value is null.
     */
    @Transient
    val positionType: PositionType? = when {
        indoorZone != null -> PositionType.IndoorZone(indoorZone)
        outdoorZone != null -> PositionType.OutdoorZone(outdoorZone)
        else -> null
    }

    /**
     * Splits a PositionType back into the two fields through its getters, so at most one zone is
     * set, or neither when positionType is null.
     */
    @Suppress("UNUSED")
    constructor(zoneLocation: Location? = null, positionType: PositionType? = null) : this(
        zoneLocation = zoneLocation,
        indoorZone = positionType?.indoorZone,
        outdoorZone = positionType?.outdoorZone
    )

    @Serializable
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    data class IndoorZone(
        val zoneImageUrl: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(zoneImageUrl)
        }

        class Creator : Parcelable.Creator<IndoorZone> {
            override fun createFromParcel(parcel: Parcel): IndoorZone {
                // Reads the single string writeToParcel wrote; the !! throws if the parcel holds a
                // null string at this position.
                return IndoorZone(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IndoorZone?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IndoorZone> = Creator()
        }
    }

    @Serializable
    @KeepClassMembers
    @JsonClass(generateAdapter = true)
    data class OutdoorZone(
        val carLocation: Location? = null,
        val mapZoomLevel: Double,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The flag must come before the location so createFromParcel knows whether to read
            // one; mapZoomLevel is always written after it.
            carLocation?.let {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            } ?: out.writeInt(0)
            out.writeDouble(mapZoomLevel)
        }

        class Creator : Parcelable.Creator<OutdoorZone> {
            override fun createFromParcel(parcel: Parcel): OutdoorZone {
                return OutdoorZone(
                    carLocation = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                    mapZoomLevel = parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<OutdoorZone?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OutdoorZone> = Creator()
        }
    }

    /**
     * Inside this class the names IndoorZone and OutdoorZone resolve to the nested subclasses, so
     * the data class types are written fully qualified to tell them apart.
     */
    sealed class PositionType {
        open val indoorZone: kr.mellevo.protocol.server.GetCarAccurateLocationResult.IndoorZone?
            get() = (this as? IndoorZone)?.indoorZone
        open val outdoorZone: kr.mellevo.protocol.server.GetCarAccurateLocationResult.OutdoorZone?
            get() = (this as? OutdoorZone)?.outdoorZone

        class IndoorZone(override val indoorZone: kr.mellevo.protocol.server.GetCarAccurateLocationResult.IndoorZone) : PositionType() {
            override val outdoorZone: Nothing? = null
        }

        class OutdoorZone(override val outdoorZone: kr.mellevo.protocol.server.GetCarAccurateLocationResult.OutdoorZone) : PositionType() {
            override val indoorZone: Nothing? = null
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes three flag/value pairs in a fixed order. For example, with only outdoorZone set, the
     * parcel holds 0, 0, 1, then the outdoor zone's own flag, location and zoom.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        zoneLocation?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        indoorZone?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        outdoorZone?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<GetCarAccurateLocationResult> {
        /**
         * Kotlin evaluates named arguments in the order written at the call site. These reads
         * therefore consume the parcel as zoneLocation, indoorZone, outdoorZone, matching
         * writeToParcel, so reordering the arguments would misread the data.
         */
        override fun createFromParcel(parcel: Parcel): GetCarAccurateLocationResult {
            return GetCarAccurateLocationResult(
                zoneLocation = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                indoorZone = if (parcel.readInt() == 0) null else IndoorZone.CREATOR.createFromParcel(parcel),
                outdoorZone = if (parcel.readInt() == 0) null else OutdoorZone.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GetCarAccurateLocationResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarAccurateLocationResult> = Creator()
    }
}
