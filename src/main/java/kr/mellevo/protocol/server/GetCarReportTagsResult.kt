/*
 * Holds a list of negative tag strings that can travel through Moshi, kotlinx.serialization or an
 * Android Parcel. The parcel form is just that list, which is written and read back in the same
 * slot.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarReportTagsResult(
    val negativeTags: List<String> = emptyList(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(negativeTags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetCarReportTagsResult> {
            // createStringArrayList returns null only if a null list was written. writeToParcel
            // always writes the non-null list, so the !! holds for parcels made here.
            override fun createFromParcel(parcel: Parcel) = GetCarReportTagsResult(
                parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<GetCarReportTagsResult?> = arrayOfNulls(size)
        }
    }
}
