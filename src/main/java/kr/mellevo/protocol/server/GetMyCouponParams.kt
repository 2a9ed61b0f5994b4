/*
 * An empty request-parameter type with no fields, marked for Moshi and kotlinx serialization and
 * able to travel through an Android Parcel.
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
class GetMyCouponParams : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel form is a single int. createFromParcel reads back exactly one int, so the two
        // must stay in step or later values in a shared parcel would be read from the wrong
        // offset.
        parcel.writeInt(1)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<GetMyCouponParams> {
            override fun createFromParcel(source: Parcel): GetMyCouponParams {
                source.readInt() // marker written by writeToParcel
                return GetMyCouponParams()
            }

            override fun newArray(size: Int): Array<GetMyCouponParams?> = arrayOfNulls(size)
        }
    }
}
