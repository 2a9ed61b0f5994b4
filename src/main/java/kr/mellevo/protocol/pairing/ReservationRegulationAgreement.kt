/*
 * Holds an agreement's required title and optional description. The Parcel form writes the title,
 * then a 0/1 flag and, only when the flag is 1, the description's data; CREATOR reads that same
 * sequence back.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class ReservationRegulationAgreement(
    val title: String,
    val description: StringValue? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(title)

        // A null description writes only the 0 flag, so the reader sees 0 and skips the nested
        // read.
        if (description == null) writeInt(0)
        else {
            writeInt(1)
            description.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationRegulationAgreement> {
            override fun newArray(size: Int): Array<ReservationRegulationAgreement?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): ReservationRegulationAgreement = parcel.run {
                ReservationRegulationAgreement(
                    title = readString()!!,
                    description = if (readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }
}
