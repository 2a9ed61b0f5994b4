/*
 * Represents a result with no fields. Its Parcel form is a single int, which writeToParcel writes
 * and createFromParcel reads and discards, so both sides move the parcel position by the same
 * amount.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
public class UpdateBriveRexResult() : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The value is never checked on reading. Only the one int slot matters, because it keeps
        // the reads that follow aligned.
        out.writeInt(1)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UpdateBriveRexResult> = object :
            Parcelable.Creator<UpdateBriveRexResult> {
            override fun createFromParcel(parcel: Parcel): UpdateBriveRexResult {
                parcel.readInt()
                return UpdateBriveRexResult()
            }

            override fun newArray(size: Int): Array<UpdateBriveRexResult?> = arrayOfNulls(size)
        }
    }
}
