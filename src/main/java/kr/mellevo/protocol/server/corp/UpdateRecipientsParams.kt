/*
 * Holds request parameters made of a list of recipient strings, empty by default. It can cross
 * processes as a Parcelable or be converted to JSON. The parcel form is only the string list,
 * written with writeStringList and rebuilt by the Creator with createStringArrayList.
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
data class UpdateRecipientsParams(
    val recipients: List<String> = listOf(),
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeStringList(recipients)
        }
    }

    class Creator : Parcelable.Creator<UpdateRecipientsParams> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UpdateRecipientsParams(
                recipients = createStringArrayList(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateRecipientsParams>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRecipientsParams> = Creator()
    }
}
