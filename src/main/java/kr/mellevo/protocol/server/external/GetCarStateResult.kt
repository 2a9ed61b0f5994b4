/*
 * Response payload holding an optional CarState, usable by Moshi, kotlinx serialization and
 * Android parceling. The parcel form is an int presence flag. Only when that flag is 1 is it
 * followed by CarState's own parcel data. writeToParcel and createFromParcel must keep that layout
 * in step.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetCarStateResult(
    val carState: CarState? = null
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCarStateResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetCarStateResult> {
        override fun createFromParcel(parcel: Parcel): GetCarStateResult {
            // Any nonzero flag reads a CarState, so the parcel position must sit exactly on the
            // flag that writeToParcel wrote.
            return GetCarStateResult(
                carState = if (parcel.readInt() == 0) null else CarState.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<GetCarStateResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (carState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carState.writeToParcel(out, flags)
        }
    }
}
