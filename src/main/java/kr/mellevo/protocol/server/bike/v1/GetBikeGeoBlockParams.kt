/*
 * Holds two optional Location values and a list of id/updatedAt items, and can be carried through
 * Moshi, kotlinx.serialization or an Android Parcel. The Parcel layout is fixed by writeToParcel:
 * for each Location, a presence int and then the Location itself, followed by the item count and
 * then each item. Both Creator classes must read fields in exactly the order they were written, or
 * every later read is misaligned.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.Location

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetBikeGeoBlockParams(
    val southwest: Location? = null,
    val northeast: Location? = null,
    val geoblocks: List<BikeClientGeoBlockItem> = emptyList(),
) : Parcelable {

    @JsonClass(generateAdapter = true)
    @Serializable
    @KeepClassMembers
    data class BikeClientGeoBlockItem(
        val id: String,
        val updatedAt: Long,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes id and then updatedAt, which is the order createFromParcel reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeLong(updatedAt)
        }

        class Creator : Parcelable.Creator<BikeClientGeoBlockItem> {
            override fun newArray(size: Int): Array<BikeClientGeoBlockItem?> {
                return arrayOfNulls(size)
            }

            /**
             * readString()!! throws if a null string sits at this position; writeToParcel never
             * writes one because id is non-null.
             */
            override fun createFromParcel(parcel: Parcel): BikeClientGeoBlockItem {
                return BikeClientGeoBlockItem(
                    parcel.readString()!!,
                    parcel.readLong(),
                )
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BikeClientGeoBlockItem> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 0/1 flag before each Location so the reader knows whether Location data
        // follows; a null southwest writes only the 0.
        parcel.writeInt(if (southwest == null) 0 else 1)
        southwest?.writeToParcel(parcel, flags)
        parcel.writeInt(if (northeast == null) 0 else 1)
        northeast?.writeToParcel(parcel, flags)
        // Size first, then each item in order.
        parcel.writeInt(geoblocks.size)
        for (item in geoblocks) {
            item.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<GetBikeGeoBlockParams> {
        override fun createFromParcel(parcel: Parcel): GetBikeGeoBlockParams {
            return GetBikeGeoBlockParams(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Location.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Location.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()) { BikeClientGeoBlockItem.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<GetBikeGeoBlockParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBikeGeoBlockParams> = Creator()
    }
}
