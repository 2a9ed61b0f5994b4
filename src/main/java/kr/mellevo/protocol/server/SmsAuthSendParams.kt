/*
 * Carries one string, phone, for JSON use through Moshi or kotlinx.serialization and for transfer
 * as an Android Parcel. writeToParcel and createFromParcel must agree on writing and reading that
 * one string.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SmsAuthSendParams(val phone: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SmsAuthSendParams> = Creator()
    }

    class Creator : Parcelable.Creator<SmsAuthSendParams> {

        override fun createFromParcel(source: Parcel): SmsAuthSendParams {
            // Throws if the next parcel string is null, since phone is non-nullable.
            return SmsAuthSendParams(source.readString()!!)
        }

        override fun newArray(size: Int): Array<SmsAuthSendParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
    }
}
