/*
 * Request body carrying an email and a company id, serializable through Moshi,
 * kotlinx.serialization and Android Parcel.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * [기업 인증] 인증코드 생성 API
 *
 * @property email 인증코드 받을 이메일
 * @property corpId 인증 기업 아이디
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CreateBusinessProfileEmailAuthCodeRequest(
    val email: String,
    val corpId: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBusinessProfileEmailAuthCodeRequest> = Creator()
    }

    class Creator : Parcelable.Creator<CreateBusinessProfileEmailAuthCodeRequest> {
        override fun createFromParcel(src: Parcel): CreateBusinessProfileEmailAuthCodeRequest {
            // Fields are read in the order writeToParcel wrote them; the cast makes a null email
            // fail with an exception rather than reach the non-null property.
            return CreateBusinessProfileEmailAuthCodeRequest(
                email = src.readString() as String,
                corpId = src.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreateBusinessProfileEmailAuthCodeRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this write order needs the same change in createFromParcel, since Parcel data
     * carries no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeInt(corpId)
    }
}
