/*
 * Holds a single allowable flag that can travel through Parcel, Moshi and kotlinx serialization.
 * In a Parcel the flag is one int. writeToParcel stores 1 for true and 0 for false, and the
 * Creator reads any nonzero int back as true.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 나의 서비스 가능여부를 반환하는 결과 값
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetServiceAllowableResult(
    val isAllowable: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isAllowable) 1 else 0)
    }

    class Creator : Parcelable.Creator<GetServiceAllowableResult> {
        override fun createFromParcel(parcel: Parcel): GetServiceAllowableResult {
            return GetServiceAllowableResult(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GetServiceAllowableResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetServiceAllowableResult> = Creator()
    }
}
