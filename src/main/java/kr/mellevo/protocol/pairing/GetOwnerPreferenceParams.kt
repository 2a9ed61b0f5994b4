package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class GetOwnerPreferenceParams : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // The int carries no data but keeps the parcel non-empty; the creator must read exactly
        // one int back so the read position stays aligned for whatever follows.
        writeInt(1)
    }

    class Creator : Parcelable.Creator<GetOwnerPreferenceParams> {
        override fun createFromParcel(parcel: Parcel): GetOwnerPreferenceParams = parcel.run {
            // Consumes the placeholder int written by writeToParcel and discards its value.
            readInt()
            GetOwnerPreferenceParams()
        }

        override fun newArray(size: Int): Array<GetOwnerPreferenceParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOwnerPreferenceParams> = Creator()
    }
}
