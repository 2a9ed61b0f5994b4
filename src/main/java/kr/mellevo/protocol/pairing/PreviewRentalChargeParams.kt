/*
 * Makes PreviewRentalChargeParams Parcelable by hand. It writes a presence flag before the
 * optional itinerary so that the creator can read the values back in the same order.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * Parameters for previewing a rental charge.
 *
 * @param itinerary Itinerary
 */
@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class PreviewRentalChargeParams(
    val itinerary: Itinerary? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // 0 marks a null itinerary. 1 is followed by the itinerary's own parcel data, which
        // createFromParcel reads back through Itinerary.CREATOR.
        if (itinerary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            itinerary.writeToParcel(this, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewRentalChargeParams> {
            override fun createFromParcel(source: Parcel) = with(source) {
                PreviewRentalChargeParams(
                    itinerary = if (readInt() == 0) null else Itinerary.CREATOR.createFromParcel(source),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PreviewRentalChargeParams?>(size)
        }
    }
}
