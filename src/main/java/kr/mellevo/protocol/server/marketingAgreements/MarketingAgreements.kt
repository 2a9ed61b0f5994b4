/*
 * Holds three optional BoolValue fields, sms, dm and push, and writes them to and reads them from
 * an Android Parcel; JSON and kotlinx serialization are declared by its annotations.
 */
package kr.mellevo.protocol.server.marketingAgreements

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.BoolValue

import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class MarketingAgreements(
    val sms: BoolValue? = null,
    val dm: BoolValue? = null,
    val push: BoolValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each field is written as an int flag, 0 for null and 1 for present, followed by that
     * BoolValue's own parcel data when present; createFromParcel reads in the same sms, dm, push
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sms.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (dm == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dm.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (push == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            push.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketingAgreements> = object : Parcelable.Creator<MarketingAgreements> {
            // Arguments are evaluated in the order written, so each readInt flag is consumed just
            // before the BoolValue it guards.
            override fun createFromParcel(parcel: Parcel): MarketingAgreements = MarketingAgreements(
                sms = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
                dm = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
                push = if (parcel.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<MarketingAgreements?> = arrayOfNulls(size)
        }
    }
}
