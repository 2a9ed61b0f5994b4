/*
 * An empty result type that can cross process boundaries as a Parcelable and be read or written as
 * JSON through the Moshi adapter generated alongside it. Parcelling writes exactly one int, and
 * the nested Creator reads exactly one int back, then builds a fresh instance.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class RemoveAdditionalDriverResult : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value is never inspected; createFromParcel only reads it and discards it.
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<RemoveAdditionalDriverResult> {
        override fun createFromParcel(source: Parcel): RemoveAdditionalDriverResult {
            // Reading this int keeps the parcel position in step with the single writeInt above.
            source.readInt()
            return RemoveAdditionalDriverResult()
        }

        override fun newArray(size: Int): Array<RemoveAdditionalDriverResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveAdditionalDriverResult> = Creator()
    }
}
