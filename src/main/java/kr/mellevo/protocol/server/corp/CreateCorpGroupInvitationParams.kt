/*
 * Wraps an optional invitation request so that it can be carried in a Parcel or mapped to JSON
 * through Moshi or kotlinx.serialization. In the parcel form, a presence flag (1 or 0) comes
 * before the nested request, and createFromParcel reads that flag first, so both sides must keep
 * the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CreateCorpGroupInvitationParams(
    val corpGroupInvitation: CreateCorpGroupInvitationRequest? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCorpGroupInvitationParams> = object : Parcelable.Creator<CreateCorpGroupInvitationParams> {
            // Reads the int flag first. Only a nonzero value makes it read the nested request from
            // the same parcel; otherwise the field stays null.
            override fun createFromParcel(parcel: Parcel) = CreateCorpGroupInvitationParams(
                parcel.takeIf { it.readInt() != 0 }?.let { CreateCorpGroupInvitationRequest.CREATOR.createFromParcel(parcel) },
            )
            override fun newArray(size: Int) = Array<CreateCorpGroupInvitationParams?>(size) { null }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // When the request is null, only a 0 is written, so the parcel holds no request fields
            // for the reader to consume.
            corpGroupInvitation?.also { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
        }
    }
}
