/*
 * An empty request body that Moshi, kotlinx serialization and Parcelable can all carry; its parcel
 * form is one int.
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
class GetFamilyServiceMenusParams : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads and discards this int, so both sides must stay in step or later
        // parcel data shifts.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFamilyServiceMenusParams> = Creator()
    }

    class Creator : Parcelable.Creator<GetFamilyServiceMenusParams> {
        override fun createFromParcel(source: Parcel): GetFamilyServiceMenusParams {
            source.readInt()
            return GetFamilyServiceMenusParams()
        }

        override fun newArray(size: Int): Array<GetFamilyServiceMenusParams?> = Array(size) { null }
    }
}
