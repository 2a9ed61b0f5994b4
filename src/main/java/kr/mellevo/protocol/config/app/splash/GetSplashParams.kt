/*
 * Represents an empty request parameter with no properties that can still travel through JSON and
 * a Parcel.
 */
package kr.mellevo.protocol.config.app.splash

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class GetSplashParams : Parcelable {
    override fun describeContents() = 0

    // No properties; only a marker value is written.
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    class Creator : Parcelable.Creator<GetSplashParams> {
        // The marker int from writeToParcel must be consumed here. Otherwise the parcel's read
        // position would be misaligned for anything read after it.
        override fun createFromParcel(source: Parcel) = GetSplashParams().also { source.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<GetSplashParams?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetSplashParams> = Creator()
    }
}
