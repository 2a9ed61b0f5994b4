/*
 * An empty result type that can be read and written as JSON (through Moshi or
 * kotlinx.serialization) and passed through an Android Parcel. Its Parcel form is one int.
 * writeToParcel writes that int and createFromParcel reads it back, so the two must stay in step.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class RegisterPaymentCardResult : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegisterPaymentCardResult> = object : Parcelable.Creator<RegisterPaymentCardResult> {

            override fun createFromParcel(source: Parcel): RegisterPaymentCardResult {
                return RegisterPaymentCardResult().apply {
                    // This read moves the parcel position past the marker int that writeToParcel
                    // wrote. The value itself is never checked.
                    run { source.readInt() }
                }
            }

            override fun newArray(size: Int): Array<RegisterPaymentCardResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1) // no fields; the parcel holds only this marker value
    }
}
