/*
 * Carries a user id, password and service id for a sign-in request, as a Parcelable also annotated
 * for Moshi and kotlinx serialization. When serviceId is omitted it defaults to the first declared
 * MellevoServiceId constant, so that enum's declaration order affects the default. The three
 * values are written to the parcel as strings and read back by Creator in the same order.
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
data class SignInParams(
        val userId: String,
        val password: String,
        val serviceId: MellevoServiceId = MellevoServiceId.values().first()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(password)
        // The enum is stored by name, so renaming a MellevoServiceId constant breaks reading older
        // parcels.
        parcel.writeString(serviceId.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInParams> = Creator()
    }

    class Creator : Parcelable.Creator<SignInParams> {
        override fun createFromParcel(parcel: Parcel): SignInParams {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // each !! throws if the parcel holds a null string.
            return SignInParams(
                parcel.readString()!!,
                parcel.readString()!!,
                MellevoServiceId.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SignInParams?> {
            return arrayOfNulls(size)
        }
    }
}
