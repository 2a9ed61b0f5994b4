/*
 * Carries a list of Corp values across Android parcels and JSON. The parcel form is a count
 * followed by each Corp's own parcel encoding, and the Creator reads it back in that same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ListAdminCorpsResult(
    val listCorps: List<Corp> = emptyList(),
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // An empty list writes only the count 0, so the reader then builds an empty ArrayList.
            listCorps.let {
                writeInt(it.size)
                it.forEach { v -> v.writeToParcel(this, flags) }
            }
        }
    }

    class Creator : Parcelable.Creator<ListAdminCorpsResult> {
        override fun createFromParcel(parcel: Parcel) = ListAdminCorpsResult(
            listCorps = parcel.run {
                val listCorpsSize = readInt()
                val listCorpsTmp = ArrayList<Corp>(listCorpsSize)
                for (i in 0 until listCorpsSize) {
                    // Reads exactly listCorpsSize entries, and each call consumes one Corp's
                    // encoding, so this loop must mirror the one in writeToParcel.
                    listCorpsTmp.add(Corp.CREATOR.createFromParcel(parcel))
                }
                listCorpsTmp
            }
        )

        override fun newArray(size: Int): Array<ListAdminCorpsResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListAdminCorpsResult> = Creator()
    }
}
