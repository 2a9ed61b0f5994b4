/*
 * Wraps an optional Corp as a migration result and makes it Parcelable. A leading int records
 * whether a Corp follows, so a null corp comes back as null.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class SimpleMigrateCorpResult(
    val corp: Corp? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is either int 0 alone for null, or int 1 followed by the Corp's own parcel data.
     * createFromParcel reads that data back through Corp.CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (corp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            corp.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleMigrateCorpResult> = Creator()
    }

    class Creator : Parcelable.Creator<SimpleMigrateCorpResult> {
        override fun createFromParcel(parcel: Parcel): SimpleMigrateCorpResult {
            // The flag int is read first, and Corp data is read only when the flag is nonzero.
            return SimpleMigrateCorpResult(
                if (parcel.readInt() == 0) null else Corp.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SimpleMigrateCorpResult?> {
            return arrayOfNulls(size)
        }
    }
}
