/*
 * Holds no data but can still travel as JSON or in a Parcel. Its parcel form is one int marker:
 * writeToParcel writes 1, and createFromParcel reads and discards one int. The two must stay
 * paired so the parcel position stays aligned for whatever follows.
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
class SmsAuthCompleteResult : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsAuthCompleteResult> = Creator()
    }

    class Creator : Parcelable.Creator<SmsAuthCompleteResult> {

        override fun createFromParcel(source: Parcel): SmsAuthCompleteResult {
            source.readInt()
            return SmsAuthCompleteResult()
        }

        override fun newArray(size: Int): Array<SmsAuthCompleteResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
