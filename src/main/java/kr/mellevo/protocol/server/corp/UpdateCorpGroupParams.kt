/*
 * Wraps an optional UpdateCorpGroupRequest as the parameters of a group update, and can be
 * converted through Moshi, kotlinx.serialization or an Android Parcel.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
@Serializable
data class UpdateCorpGroupParams(
    val corpGroup: UpdateCorpGroupRequest? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCorpGroupParams> = Creator()
    }

    /**
     * Rebuilds the object by reading an int presence flag, then reads the nested request only when
     * the flag is not 0, matching writeToParcel.
     */
    class Creator : Parcelable.Creator<UpdateCorpGroupParams> {
        override fun createFromParcel(parcel: Parcel): UpdateCorpGroupParams {
            return UpdateCorpGroupParams(
                corpGroup = if (parcel.readInt() == 0) null else UpdateCorpGroupRequest.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<UpdateCorpGroupParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A 0 flag marks a missing request, and a 1 flag is followed by the request's own
            // parcel data, written with the same flags.
            val corpGroup = corpGroup
            if (corpGroup == null) {
                writeInt(0)
            } else {
                writeInt(1)
                corpGroup.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
