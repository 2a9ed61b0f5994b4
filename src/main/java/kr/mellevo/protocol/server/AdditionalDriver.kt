/*
 * Carries one additional driver's member id, email, name and state, and lets Android pass it as a
 * Parcel by writing all four as strings and reading them back in that same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.driving.AdditionalDriverState
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class AdditionalDriver(
    val memberId: String,
    val email: String,
    val name: String,
    val state: AdditionalDriverState = AdditionalDriverState.values()[0],
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * State is written as its constant name, and createFromParcel reads it back with valueOf,
     * which throws if no constant has that name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(memberId)
        dest.writeString(email)
        dest.writeString(name)
        dest.writeString(state.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalDriver> = object : Parcelable.Creator<AdditionalDriver> {
            // Each readString()!! throws if the parcel holds null in that slot.
            override fun createFromParcel(parcel: Parcel): AdditionalDriver = AdditionalDriver(
                memberId = parcel.readString()!!,
                email = parcel.readString()!!,
                name = parcel.readString()!!,
                state = AdditionalDriverState.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<AdditionalDriver?> = arrayOfNulls(size)
        }
    }
}
