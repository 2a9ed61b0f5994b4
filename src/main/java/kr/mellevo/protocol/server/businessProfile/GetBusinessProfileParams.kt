/*
 * Wraps a single non-null id string and makes it serialisable through Moshi codegen, kotlinx
 * serialization and Android Parcels.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetBusinessProfileParams(
    val id: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetBusinessProfileParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetBusinessProfileParams> {
        override fun createFromParcel(parcel: Parcel): GetBusinessProfileParams =
            GetBusinessProfileParams(parcel.readString()!!)

        override fun newArray(size: Int): Array<GetBusinessProfileParams?> = arrayOfNulls(size)
    }
}
