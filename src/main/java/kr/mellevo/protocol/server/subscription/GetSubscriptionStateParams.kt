/*
 * Holds state-request parameters with no fields. They pass through an Android Parcel as a single
 * int and through JSON as an empty object.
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
class GetSubscriptionStateParams : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This single int is the entire parcel form, and createFromParcel must read exactly one
        // int back.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetSubscriptionStateParams> {

        override fun createFromParcel(`in`: Parcel): GetSubscriptionStateParams {
            // Reads and discards that int so that reads stay paired with writes.
            `in`.readInt()

            return GetSubscriptionStateParams()
        }

        override fun newArray(size: Int): Array<GetSubscriptionStateParams?> =
            arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetSubscriptionStateParams> = Creator()
    }
}
