/*
 * Holds one event parameter as a non-null key string and value string. It is passed between
 * components by parcel and serialized with kotlinx.serialization or Moshi. Parcel order is key
 * then value, and createFromParcel must read the strings in that same order.
 */
package kr.mellevo.protocol.mobile.webbridge.log

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 파라미터 key/value에 대한 정의입니다.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class AnalyticsParam(
    /** 이벤트 파라미터 키 */
    val key: String,
    /** 이벤트 파라미터 값 */
    val value: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnalyticsParam> {
            override fun createFromParcel(parcel: Parcel): AnalyticsParam {
                // The !! assertions throw if the parcel holds a null string. writeToParcel never
                // writes null, because both fields are non-null.
                return AnalyticsParam(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AnalyticsParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
