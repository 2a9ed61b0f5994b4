/*
 * Carries an SNS sign-in request of provider, token and service id that can be turned into JSON
 * and passed through an Android Parcel. writeToParcel and Creator must use the same field order:
 * provider, then token, then the service id, which is written as its enum name and restored with
 * valueOf.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class EncryptedSignInBySnsParams(
    val provider: String,
    val token: String,
    val serviceId: MellevoServiceId = MellevoServiceId.values()[0],
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provider)
        out.writeString(token)
        out.writeString(serviceId.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptedSignInBySnsParams> = Creator()
    }

    class Creator : Parcelable.Creator<EncryptedSignInBySnsParams> {
        override fun createFromParcel(parcel: Parcel) = EncryptedSignInBySnsParams(
                parcel.readString()!!,
                parcel.readString()!!,
                MellevoServiceId.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<EncryptedSignInBySnsParams?> = arrayOfNulls(size)
    }
}
