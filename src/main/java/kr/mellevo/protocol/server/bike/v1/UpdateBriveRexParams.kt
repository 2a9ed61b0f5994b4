/*
 * Holds two required strings, fileKey and ridingId, and moves them through an Android Parcel by
 * writing both in writeToParcel and reading them back in the same order in CREATOR.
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
public data class UpdateBriveRexParams(
    public val fileKey: String,
    public val ridingId: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Parcel values are read back by position, not by name, so this write order must match the
     * read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fileKey)
        out.writeString(ridingId)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<UpdateBriveRexParams> = object :
            Parcelable.Creator<UpdateBriveRexParams> {
            // If the parcel yields a null string, the non-null assertion throws a
            // NullPointerException instead of building a half-filled object.
            override fun createFromParcel(parcel: Parcel): UpdateBriveRexParams =
                UpdateBriveRexParams(
                    fileKey = parcel.readString()!!,
                    ridingId = parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<UpdateBriveRexParams?> = arrayOfNulls(size)
        }
    }
}
