/*
 * Models a bike-list response of map markers that Moshi or kotlinx.serialization can build from
 * JSON and that Android can pass between components as a Parcelable. Each marker has a type, an
 * optional location and either cluster or bike detail, and the Data sealed view exposes whichever
 * is set. Parcel reading must mirror writing field by field. The result writes a count and then
 * each marker. A marker writes its type name, then a 0/1 presence flag before each nullable part.
 * Changing any write order without changing the matching read shifts every later field.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class ListBikeResult(
    val marker: List<BikeMarker> = emptyList()
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    data class BikeMarker(
        val type: BikeMarkerType = BikeMarkerType.UNKNOWN_BIKE_MAREKR_TYPE,
        val location: kr.mellevo.protocol.Location? = null,
        val cluster: BikeClusterMarkerDetail? = null,
        val bike: BikeMarkerDetail? = null,
    ) : Parcelable {

        /**
         * Splits a Data value into the two nullable fields the primary constructor stores. A
         * Data.Bike gives cluster = null and bike = its detail, so the derived data property
         * rebuilds an equivalent Bike.
         */
        constructor(
            type: BikeMarkerType = BikeMarkerType.UNKNOWN_BIKE_MAREKR_TYPE,
            location: kr.mellevo.protocol.Location? = null,
            data: Data? = null,
        ) : this(
            type = type,
            location = location,
            cluster = data?.cluster,
            bike = data?.bike,
        )

        /**
         * Kept out of kotlinx serialization and derived only from cluster and bike. Cluster wins
         * when both are set, and the result is null when neither is.
         */
        @Transient
        val data: Data? = cluster
            ?.let(Data::Cluster)
            ?: bike?.let(Data::Bike)

        /**
         * The base getters cast this to the matching subclass. Each subclass overrides the other
         * field with a fixed Nothing? null, so the compiler knows it can only be null.
         */
        sealed class Data {

            open val cluster: BikeClusterMarkerDetail?
                get() = (this as? Cluster)?.cluster

            open val bike: BikeMarkerDetail?
                get() = (this as? Bike)?.bike

            class Cluster(override val cluster: BikeClusterMarkerDetail) : Data() {
                override val bike: Nothing? = null
            }

            class Bike(override val bike: BikeMarkerDetail) : Data() {
                override val cluster: Nothing? = null
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<BikeMarker> = object : Parcelable.Creator<BikeMarker> {
                override fun createFromParcel(parcel: Parcel): BikeMarker {
                    // Reads in the exact order writeToParcel wrote: type name, then flag and body
                    // for location, cluster and bike. valueOf throws if the name matches no
                    // constant, and the !! throws if the string is null.
                    return BikeMarker(
                        type = BikeMarkerType.valueOf(parcel.readString()!!),
                        location = if (parcel.readInt() == 0) null else kr.mellevo.protocol.Location.CREATOR.createFromParcel(parcel),
                        cluster = if (parcel.readInt() == 0) null else BikeClusterMarkerDetail.CREATOR.createFromParcel(parcel),
                        bike = if (parcel.readInt() == 0) null else BikeMarkerDetail.CREATOR.createFromParcel(parcel),
                    )
                }

                override fun newArray(size: Int): Array<BikeMarker?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The type travels as its constant name, so reading works only while the constant
            // names stay the same.
            parcel.writeString(type.name)
            parcel.apply {
                // A 0 flag stands for null and the nested writer runs only when the value is
                // present. For example, location and bike set with no cluster writes name, 1,
                // location, 0, 1, id, serialNumber.
                if (location == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    location.writeToParcel(parcel, flags)
                }
                if (cluster == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    cluster.writeToParcel(parcel, flags)
                }
                if (bike == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    bike.writeToParcel(parcel, flags)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    class BikeClusterMarkerDetail : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The class has no fields, but it still writes one int so that every present part has a
         * body after its flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(1)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<BikeClusterMarkerDetail> =
                object : Parcelable.Creator<BikeClusterMarkerDetail> {
                    override fun createFromParcel(parcel: Parcel): BikeClusterMarkerDetail {
                        // The value is discarded, but it must still be read so the position lines
                        // up with the marker's next flag.
                        parcel.readInt()
                        return BikeClusterMarkerDetail()
                    }

                    override fun newArray(size: Int): Array<BikeClusterMarkerDetail?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    data class BikeMarkerDetail(
        val id: String,
        val serialNumber: String,
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<BikeMarkerDetail> =
                object : Parcelable.Creator<BikeMarkerDetail> {
                    // Reads the two strings in the order writeToParcel writes them. A null string
                    // makes the !! throw.
                    override fun createFromParcel(parcel: Parcel): BikeMarkerDetail {
                        return BikeMarkerDetail(
                            id = parcel.readString()!!,
                            serialNumber = parcel.readString()!!,
                        )
                    }

                    override fun newArray(size: Int): Array<BikeMarkerDetail?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(id)
                writeString(serialNumber)
            }
        }
    }

    @KeepClassMembers
    enum class BikeMarkerType {
        /**
         * This constant is also the default for BikeMarker.type when no type is given.
         */
        @DefaultEnumValue
        UNKNOWN_BIKE_MAREKR_TYPE,
        GEOBLOCK_PIN,
        BIKE_CLUSTER_2,
        BIKE_CLUSTER_5,
        BIKE_CLUSTER_10,
        BIKE_CLUSTER_20,
        BIKE_CLUSTER_50,
        BIKE_CLUSTER_100,
        RED_BATTERY_LOW,
        RED_BATTERY_MIDDLE,
        RED_BATTERY_HIGH,
        BLUE_BATTERY_LOW,
        BLUE_BATTERY_MIDDLE,
        BLUE_BATTERY_HIGH,
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ListBikeResult> =
            object : Parcelable.Creator<ListBikeResult> {
                override fun createFromParcel(parcel: Parcel): ListBikeResult {
                    // Count first, then each marker written without a null flag
                    val size = parcel.readInt()
                    // The count sizes the list. A negative count makes the ArrayList constructor
                    // throw.
                    val marker = ArrayList<BikeMarker>(size)
                    repeat(size) {
                        marker.add(BikeMarker.CREATOR.createFromParcel(parcel))
                    }
                    return ListBikeResult(
                        marker = marker,
                    )
                }

                override fun newArray(size: Int): Array<ListBikeResult?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // An empty list writes just the count 0 and reads back as an empty list.
            writeInt(marker.size)
            for (item in marker) {
                // Markers are written through their own writeToParcel directly because the list
                // elements are non-null.
                item.writeToParcel(this, flags)
            }
        }
    }
}
