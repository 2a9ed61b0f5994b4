/*
 * Holds a car class tag's name, which can be passed between Android components as a Parcelable; it
 * is also annotated for Moshi and kotlinx.serialization.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CarClassTag(

    val name: String

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only name, so createFromParcel must read the fields back in this same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CarClassTag> {

            // The !! makes a null string in the parcel throw instead of producing a tag with no
            // name.
            override fun createFromParcel(source: Parcel): CarClassTag {
                return CarClassTag(
                    name = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CarClassTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
