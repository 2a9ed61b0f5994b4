package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class GetOwnerPreferenceResult(
    val preference: OwnerPreference? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // A leading int flag distinguishes null (0) from present (1), because a null nested object
        // cannot be written directly.
        if (preference == null) {
            writeInt(0)
        } else {
            writeInt(1)
            preference.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<GetOwnerPreferenceResult> {
        override fun createFromParcel(parcel: Parcel): GetOwnerPreferenceResult = parcel.run {
            GetOwnerPreferenceResult(
                if (readInt() == 0) {
                    null
                } else {
                    // Any nonzero flag is treated as present, and the nested preference is read
                    // immediately after the flag.
                    OwnerPreference.CREATOR.createFromParcel(this)
                }
            )
        }

        override fun newArray(size: Int): Array<GetOwnerPreferenceResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetOwnerPreferenceResult> = Creator()
    }
}
