/*
 * Holds one member's car rental totals: a rental count plus the charged, discount and payment
 * amounts. It can be passed between Android components through a Parcel, and its annotations make
 * it usable by kotlinx.serialization and Moshi.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class MemberCarRental(
    val memberId: String,
    val name: String,
    val userid: String,
    val carRentalCount: Int,
    val chargedAmount: Int,
    val discountAmount: Int,
    val paymentAmount: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberCarRental> = Creator()
    }

    class Creator : Parcelable.Creator<MemberCarRental> {
        override fun createFromParcel(parcel: Parcel?): MemberCarRental {
            // Fields are read in exactly the order writeToParcel writes them: three strings, then
            // four ints. Reordering either side shifts every value into the wrong field. A null
            // parcel or a null string read throws NullPointerException.
            return with(parcel!!) {
                MemberCarRental(
                    memberId = readString()!!,
                    name = readString()!!,
                    userid = readString()!!,
                    carRentalCount = readInt(),
                    chargedAmount = readInt(),
                    discountAmount = readInt(),
                    paymentAmount = readInt(),
                )
            }
        }

        override fun newArray(size: Int): Array<MemberCarRental?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(memberId)
            writeString(name)
            writeString(userid)
            writeInt(carRentalCount)
            writeInt(chargedAmount)
            writeInt(discountAmount)
            writeInt(paymentAmount)
        }
    }
}
