/*
 * Carries one string, smsToken, as JSON through Moshi or kotlinx.serialization and across Android
 * processes as a Parcel. writeToParcel and Creator.createFromParcel must write and read that same
 * single string in the same order.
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
data class SmsAuthCompleteParams(val smsToken: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsAuthCompleteParams> = Creator()
    }

    class Creator : Parcelable.Creator<SmsAuthCompleteParams> {

        override fun createFromParcel(source: Parcel): SmsAuthCompleteParams {
            // The !! throws if the next string in the parcel is null, because smsToken cannot be
            // null.
            return SmsAuthCompleteParams(source.readString()!!)
        }

        override fun newArray(size: Int): Array<SmsAuthCompleteParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(smsToken)
    }
}
