/*
 * Defines an empty result type that can cross process boundaries as a Parcelable and can be
 * serialized by kotlinx.serialization or Moshi. It carries no data.
 */
package kr.mellevo.protocol.mobile.webbridge.log

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
class AnalyticsLogResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a single int so the parcel holds exactly one entry for this object.
        // createFromParcel must read that one int to stay in step with any later data in the same
        // parcel.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsLogResult> {
            override fun createFromParcel(parcel: Parcel): AnalyticsLogResult {
                // Consumes the int written by writeToParcel and ignores its value, since there are
                // no fields to restore.
                parcel.readInt().let {
                    return AnalyticsLogResult()
                }
            }

            override fun newArray(size: Int): Array<AnalyticsLogResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
