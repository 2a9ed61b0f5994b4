/*
 * Carries an optional Corp as a result value that can cross process boundaries as a Parcelable and
 * be turned into JSON. The parcel form is an int presence flag followed, only when the flag is 1,
 * by the Corp's own parcel data, and the Creator reads these back in that same order.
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
data class UpdateCorpResult(
    val corp: Corp? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // The flag lets the reader tell null from present. Null writes just 0, and a present
            // Corp writes 1 followed by its own fields.
            if (corp == null) {
                writeInt(0)
            } else {
                writeInt(1)
                corp.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<UpdateCorpResult> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UpdateCorpResult(
                corp = if (readInt() == 0) {
                    null
                } else {
                    Corp.CREATOR.createFromParcel(this)
                },
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateCorpResult>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCorpResult> = Creator()
    }
}
