/*
 * Holds an insurance plan's id and maximum deductible amount and implements Parcelable by hand,
 * writing and reading the two fields in the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class PlanInsurance(
    val id: String,
    val maxDeductibleAmount: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(maxDeductibleAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanInsurance> = object : Parcelable.Creator<PlanInsurance> {
            // Reads in the order writeToParcel writes; a null string in the parcel makes
            // readString()!! throw.
            override fun createFromParcel(parcel: Parcel): PlanInsurance = PlanInsurance(
                id = parcel.readString()!!,
                maxDeductibleAmount = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<PlanInsurance?> = arrayOfNulls(size)
        }
    }
}
