/*
 * Holds the server's reply to a business-profile registration: a single state that defaults to
 * UNKNOWN_STATE. It is set up for Moshi, kotlinx.serialization and Android Parcel. In parcel form
 * it is only the enum constant's name, which writeToParcel writes and Creator reads back.
 */
package kr.mellevo.protocol.server.businessProfile

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class BusinessProfileRegisterResponse(
        val state: BusinessProfileState = BusinessProfileState.UNKNOWN_STATE
) : Parcelable {

    @KeepClassMembers
    enum class BusinessProfileState {
        @DefaultEnumValue UNKNOWN_STATE,
        ACTIVE,
        WAITING
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel resolves this string with valueOf, which throws on an unknown name, so
        // renaming constants makes earlier parcels unreadable.
        dest.writeString(state.name)
    }

    class Creator : Parcelable.Creator<BusinessProfileRegisterResponse> {

        override fun createFromParcel(source: Parcel): BusinessProfileRegisterResponse =
                BusinessProfileRegisterResponse(
                        BusinessProfileState.valueOf(source.readString()!!)
                )

        override fun newArray(size: Int): Array<BusinessProfileRegisterResponse?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProfileRegisterResponse> = Creator()
    }
}
