/*
 * Carries one boolean flag, requireAddressType, that can be serialized with kotlinx.serialization,
 * with Moshi's generated adapter or through an Android Parcel.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class PostReturnMemoTask(
    val requireAddressType: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as an int, 1 for true and 0 for false, because createFromParcel
        // reads it back with readInt and treats any nonzero value as true.
        dest.writeInt(if (requireAddressType) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostReturnMemoTask> = object : Parcelable.Creator<PostReturnMemoTask> {
            override fun createFromParcel(parcel: Parcel): PostReturnMemoTask = PostReturnMemoTask(
                requireAddressType = parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<PostReturnMemoTask?> = arrayOfNulls(size)
        }
    }
}
