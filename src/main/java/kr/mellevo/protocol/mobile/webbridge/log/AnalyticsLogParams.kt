/*
 * Holds an analytics event name, its list of AnalyticsParam entries and an optional BoolValue
 * flag, and carries them through a Parcel or JSON. writeToParcel and Creator.createFromParcel must
 * agree on a fixed order: the event string, the param count, each param, then a presence int
 * followed by the flag when one is present.
 */
package kr.mellevo.protocol.mobile.webbridge.log

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class AnalyticsLogParams(
    val event: String,
    val params: List<AnalyticsParam> = listOf(),
    val enableAmplitudeLogger: BoolValue? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsLogParams> = Creator()
    }

    class Creator : Parcelable.Creator<AnalyticsLogParams> {
        override fun createFromParcel(source: Parcel): AnalyticsLogParams {
            val event = source.readString()!!
            // The count written by writeToParcel sizes the list and bounds how many params are
            // read; for example, 2 reads exactly two AnalyticsParam records.
            val size = source.readInt()
            val params = ArrayList<AnalyticsParam>(size)
            repeat(size) {
                params.add(AnalyticsParam.CREATOR.createFromParcel(source))
            }
            return AnalyticsLogParams(
                event = event,
                params = params,
                enableAmplitudeLogger = if (source.readInt() != 0) BoolValue.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<AnalyticsLogParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(event)
        dest.writeInt(params.size)
        for (param in params) {
            param.writeToParcel(dest, flags)
        }
        if (enableAmplitudeLogger == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            enableAmplitudeLogger.writeToParcel(dest, flags)
        }
    }
}
