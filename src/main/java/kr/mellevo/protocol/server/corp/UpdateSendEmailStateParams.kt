/*
 * Carries one boolean flag, isSendEmail. Through annotations it can travel as JSON through a
 * generated Moshi adapter or kotlinx serialization, and through Android Parcels. In a Parcel the
 * flag is one int, 1 for true and 0 for false, which CREATOR reads back in the same order.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class UpdateSendEmailStateParams(
    val isSendEmail: Boolean,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeInt(if (isSendEmail) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateSendEmailStateParams> {
            // Any nonzero int reads back as true, so only 0 gives false.
            override fun createFromParcel(`in`: Parcel) = UpdateSendEmailStateParams(`in`.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<UpdateSendEmailStateParams?>(size)
        }
    }
}
