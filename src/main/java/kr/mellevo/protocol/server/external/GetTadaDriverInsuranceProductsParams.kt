/*
 * Represents a request with no fields as a Parcelable with a companion CREATOR. writeToParcel
 * stores a single int 1, and createFromParcel reads one int back before building a fresh instance.
 * Both sides therefore consume the same four bytes, so anything parceled after this object stays
 * aligned.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
class GetTadaDriverInsuranceProductsParams : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetTadaDriverInsuranceProductsParams> = object : Parcelable.Creator<GetTadaDriverInsuranceProductsParams> {
            override fun createFromParcel(`in`: Parcel): GetTadaDriverInsuranceProductsParams {
                `in`.readInt()
                return GetTadaDriverInsuranceProductsParams()
            }

            override fun newArray(size: Int): Array<GetTadaDriverInsuranceProductsParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
