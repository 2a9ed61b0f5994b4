/*
 * Carries the single card identifier for a request to set the default payment card, and lets it
 * travel as an Android Parcel or as JSON. writeToParcel writes that one string and the Creator
 * reads it back in the same order, so the two must change together.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class SetDefaultPaymentCardParams(
    val cardId: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Only cardId is written, so createFromParcel must read exactly one string at this position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
    }

    class Creator : Parcelable.Creator<SetDefaultPaymentCardParams> {
        /**
         * The cast fails if the parcel holds null here, so no instance is built with a null
         * cardId.
         */
        override fun createFromParcel(source: Parcel): SetDefaultPaymentCardParams = SetDefaultPaymentCardParams(
            source.readString() as String
        )

        override fun newArray(size: Int): Array<SetDefaultPaymentCardParams?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the name Android looks up to rebuild a
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SetDefaultPaymentCardParams> = Creator()
    }
}
