/*
 * Carries a single rental id as a request parameter that Moshi, kotlinx.serialization and Android
 * Parcel can each serialize. The parcel form is just that one string, written and read back in the
 * same order.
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
data class PreviewCarReturnMemoParams(
        val carRentalId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewCarReturnMemoParams> = object : Parcelable.Creator<PreviewCarReturnMemoParams> {
            override fun createFromParcel(source: Parcel) = PreviewCarReturnMemoParams(
                    carRentalId = source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<PreviewCarReturnMemoParams>(size)
        }
    }

    /**
     * Zero because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carRentalId)
    }

    override fun toString() = "PreviewCarReturnMemoParams(carRentalId=$carRentalId)"
}
