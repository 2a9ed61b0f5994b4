/*
 * Holds request parameters with no fields. They pass through an Android Parcel as a single int and
 * through JSON as an empty object.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetSubscriptionParams : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetSubscriptionParams> {

        override fun createFromParcel(`in`: Parcel): GetSubscriptionParams {
            // Reads and discards the one int that writeToParcel wrote, so the parcel's read
            // position matches its write position.
            `in`.readInt()

            return GetSubscriptionParams()
        }

        override fun newArray(size: Int): Array<GetSubscriptionParams?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetSubscriptionParams> = Creator()
    }
}
