/*
 * Carries a single category name as a Parcelable value that can also be serialized to JSON. The
 * Creator reads back the one string that writeToParcel writes and asserts that it is non-null, so
 * a parcel whose string slot holds null throws NullPointerException when it is unparcelled.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class BusinessProductRequestValidationRequest(
    val categoryName: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProductRequestValidationRequest> = Creator()
    }

    class Creator : Parcelable.Creator<BusinessProductRequestValidationRequest> {
        override fun createFromParcel(parcel: Parcel) = BusinessProductRequestValidationRequest(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<BusinessProductRequestValidationRequest>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
