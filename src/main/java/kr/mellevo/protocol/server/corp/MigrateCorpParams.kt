/*
 * Holds the two optional parts of a corp migration request and passes them through a Parcel. Each
 * field is written as an int flag, 0 for null and 1 for present, followed by the nested object's
 * own parcel data. Creator reads the fields back in the same order, and only a 0 flag yields null.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class MigrateCorpParams(
    val oldCorp: OldCorp? = null,
    val additionalInfo: MigrateCorpAdditionalInfo? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag must come before the nested data, because createFromParcel reads it first to
        // decide whether to call the nested CREATOR; the field order here must match the read
        // order.
        if (oldCorp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            oldCorp.writeToParcel(out, flags)
        }
        if (additionalInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            additionalInfo.writeToParcel(out, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MigrateCorpParams> = Creator()
    }
    class Creator : Parcelable.Creator<MigrateCorpParams> {
        override fun createFromParcel(parcel: Parcel) =
            MigrateCorpParams(
                if (parcel.readInt() == 0) null else {
                    OldCorp.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else {
                    MigrateCorpAdditionalInfo.CREATOR.createFromParcel(parcel)
                }
            )
        override fun newArray(size: Int): Array<MigrateCorpParams?> = arrayOfNulls(size)
    }
}
