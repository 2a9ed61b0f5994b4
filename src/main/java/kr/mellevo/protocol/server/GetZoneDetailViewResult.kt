/*
 * Wraps an optional ZoneDetailView as a result and carries it through an Android Parcel by writing
 * a presence flag before the nested value.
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
data class GetZoneDetailViewResult(val zoneDetailView: ZoneDetailView? = null) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Flag 0 means null and 1 means a value follows. createFromParcel reads the flag first, so
        // both methods must keep this order.
        if (zoneDetailView == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zoneDetailView.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<GetZoneDetailViewResult> {
        override fun createFromParcel(source: Parcel): GetZoneDetailViewResult = source.run {
            GetZoneDetailViewResult(
                zoneDetailView = if (0 == readInt()) null else ZoneDetailView.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<GetZoneDetailViewResult?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetZoneDetailViewResult> = Creator()
    }

}
