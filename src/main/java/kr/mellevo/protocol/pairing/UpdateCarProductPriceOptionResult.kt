/*
 * Signals the outcome of a price-option update with an object that carries no data but still
 * supports parceling and the JSON annotations.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
class UpdateCarProductPriceOptionResult() : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this single int and discards it. Both sides must stay in step so
        // anything written after this object reads back correctly.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCarProductPriceOptionResult> = Creator()
    }

    class Creator : Parcelable.Creator<UpdateCarProductPriceOptionResult> {
        override fun createFromParcel(parcel: Parcel): UpdateCarProductPriceOptionResult {
            // The value is not used, but reading it keeps the parcel position aligned with
            // writeToParcel.
            parcel.readInt()
            return UpdateCarProductPriceOptionResult()
        }

        override fun newArray(size: Int): Array<UpdateCarProductPriceOptionResult?> {
            return arrayOfNulls(size)
        }
    }
}
