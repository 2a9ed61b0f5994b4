/*
 * Holds the riding id sent as stream parameters, with serialization, JSON and Parcelable support.
 * The Parcel form is just that one string, written and read back in the same position.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetJaltaLixStreamParams(
    val ridingId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The single string written here is exactly what createFromParcel reads back, so any added
     * field must be written and read in the same order in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ridingId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetJaltaLixStreamParams> {
            override fun newArray(size: Int): Array<GetJaltaLixStreamParams?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): GetJaltaLixStreamParams {
                // Fails if the parcel holds a null string; writeToParcel never writes one, because
                // ridingId is non-null.
                return GetJaltaLixStreamParams(source.readString()!!)
            }
        }
    }
}
