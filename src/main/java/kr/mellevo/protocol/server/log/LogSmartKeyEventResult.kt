/*
 * A Parcelable, JSON-annotated result object with no fields. writeToParcel writes the single int
 * 1, and the Creator reads and discards one int before returning a fresh instance. Both sides must
 * keep this one-int layout, or parcels written by one cannot be read by the other.
 */
package kr.mellevo.protocol.server.log

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
class LogSmartKeyEventResult() : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<LogSmartKeyEventResult> {

        override fun createFromParcel(source: Parcel): LogSmartKeyEventResult {
            source.readInt()

            return LogSmartKeyEventResult()
        }

        override fun newArray(size: Int): Array<LogSmartKeyEventResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogSmartKeyEventResult> = Creator()
    }
}
