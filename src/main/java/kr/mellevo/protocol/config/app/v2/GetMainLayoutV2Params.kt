/*
 * Defines an empty request type with no fields, so any two instances carry the same information.
 * It can pass through an Android Parcel, Moshi or kotlinx serialization. Its parcel form is one
 * int that CREATOR reads and discards before building a new instance.
 */
package kr.mellevo.protocol.config.app.v2

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

/**
 * 메인 레이아웃 정보를 요청할 때 필요한 파라미터.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
public class GetMainLayoutV2Params : Parcelable {

    override fun describeContents(): Int = 0

    // 필드가 없으므로 자리 표시 값만 기록한다.
    override fun writeToParcel(out: Parcel, flags: Int): Unit = out.writeInt(1)

    public companion object {

        @JvmField public val CREATOR: Creator<GetMainLayoutV2Params> = object : Creator<GetMainLayoutV2Params> {
            override fun createFromParcel(parcel: Parcel): GetMainLayoutV2Params {
                // The value is read only so that the parcel position moves past the int written by
                // writeToParcel.
                parcel.readInt()
                return GetMainLayoutV2Params()
            }
            override fun newArray(size: Int): Array<GetMainLayoutV2Params?> {
                return arrayOfNulls(size)
            }
        }
    }
}
