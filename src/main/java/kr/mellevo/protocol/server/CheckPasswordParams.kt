/*
 * Holds a password that can be passed in a Parcel or serialized as JSON. CREATOR reads the single
 * string back in the order writeToParcel writes it.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class CheckPasswordParams(
    val password: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckPasswordParams> = object : Parcelable.Creator<CheckPasswordParams> {
            // The non-null assertion throws if the parcel yields a null string where the password
            // is expected.
            override fun createFromParcel(parcel: Parcel) = CheckPasswordParams (
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<CheckPasswordParams?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            this.writeString(password)
        }
    }

}
