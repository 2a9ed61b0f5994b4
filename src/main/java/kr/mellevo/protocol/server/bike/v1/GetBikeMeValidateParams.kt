/*
 * An empty parameter object for a request that carries no fields, made serializable for
 * kotlinx.serialization, Moshi and Android parcels.
 */
package kr.mellevo.protocol.server.bike.v1

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetBikeMeValidateParams : Parcelable {
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The class has no fields; a marker value is written instead.
        out.writeInt(1)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBikeMeValidateParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetBikeMeValidateParams> {
        override fun createFromParcel(parcel: Parcel): GetBikeMeValidateParams {
            // Reads back the marker int written by writeToParcel so that the parcel's position
            // moves past this object; the value itself is ignored.
            parcel.readInt()
            return GetBikeMeValidateParams()
        }

        override fun newArray(size: Int): Array<GetBikeMeValidateParams?> = arrayOfNulls(size)
    }
}
