/*
 * Holds a regulation rule as a title and a URL, which Moshi and kotlinx.serialization can convert
 * and Android can parcel.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class ReservationRegulationRule(
    val title: String,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order that createFromParcel must read back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationRegulationRule> = object : Parcelable.Creator<ReservationRegulationRule> {
            // The non-null assertions throw if the parcel holds a null string where a field was
            // expected.
            override fun createFromParcel(parcel: Parcel): ReservationRegulationRule = ReservationRegulationRule(
                title = parcel.readString()!!,
                url = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ReservationRegulationRule?> = arrayOfNulls(size)
        }
    }
}
