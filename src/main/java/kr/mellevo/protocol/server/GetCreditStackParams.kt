/*
 * Declares an empty parameter object for a credit stack request that can be sent as JSON and
 * passed through Android Parcels.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 크레딧 스택 조회에 필요한 파라미터를 정의한다.
 */
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class GetCreditStackParams : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one placeholder int, and createFromParcel reads exactly one int back, so both
        // sides must change together to keep the parcel aligned.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<GetCreditStackParams> {
        override fun createFromParcel(parcel: Parcel): GetCreditStackParams {
            parcel.readInt()
            return GetCreditStackParams()
        }

        override fun newArray(size: Int): Array<GetCreditStackParams?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GetCreditStackParams> = Creator()
    }
}
