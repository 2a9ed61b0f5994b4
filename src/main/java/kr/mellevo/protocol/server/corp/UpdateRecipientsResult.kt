/*
 * A result type with no fields that only marks completion. Its parcel form is a single int 1,
 * which the Creator reads and discards before building a fresh instance.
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
class UpdateRecipientsResult : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(1)
        }
    }

    class Creator : Parcelable.Creator<UpdateRecipientsResult> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The placeholder int is consumed so the parcel's read position matches what
            // writeToParcel wrote. Otherwise any data that follows would be read one int too
            // early.
            readInt()
            UpdateRecipientsResult()
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateRecipientsResult>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateRecipientsResult> = Creator()
    }
}
