/*
 * Holds the options for previewing a car rental and can travel between components as a Parcelable.
 * The same class also carries Moshi and kotlinx serialization annotations. The parcel stores no
 * field names, so writeToParcel and CREATOR must keep the same field order and encoding.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class PreviewCarRentalParams(
    val itinerary: Itinerary? = null,
    val billing: RentalBilling? = null,
    val useRecommendedDiscountOptions: Boolean,
    val combinedItemType: CombinedItemType = CombinedItemType.values()[0],
) : Parcelable {

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout writes, for itinerary and billing, a 0/1 presence flag followed by the nested
     * object when present. Next comes the boolean as an int, then the enum constant's name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (itinerary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            itinerary.writeToParcel(dest, flags)
        }
        if (billing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            billing.writeToParcel(dest, flags)
        }
        dest.writeInt(if (useRecommendedDiscountOptions) 1 else 0)
        // Storing the name instead of the ordinal keeps old parcels readable if constants are
        // reordered, but renaming a constant breaks reading.
        dest.writeString(combinedItemType.name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<PreviewCarRentalParams> {

            override fun createFromParcel(source: Parcel): PreviewCarRentalParams {
                // Kotlin evaluates named arguments in the order written, so the reads match the
                // order writeToParcel used. An unknown enum name makes valueOf throw, and a null
                // string fails the assertion.
                return PreviewCarRentalParams(
                    itinerary = if (source.readInt() == 0) null else Itinerary.CREATOR.createFromParcel(source),
                    billing = if (source.readInt() == 0) null else RentalBilling.CREATOR.createFromParcel(source),
                    useRecommendedDiscountOptions = source.readInt() != 0,
                    combinedItemType = CombinedItemType.valueOf(source.readString()!!),
                )
            }

            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // expects.
            override fun newArray(size: Int): Array<PreviewCarRentalParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
