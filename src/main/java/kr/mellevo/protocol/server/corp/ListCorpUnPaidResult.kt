/*
 * Holds a total unpaid amount with its list of CorpUnPaidAdminView entries, and lets the pair
 * travel as JSON or through an Android Parcel. The Parcel layout is the int total, then the int
 * element count, then each element in list order written by its own writeToParcel.
 * createFromParcel must read back in exactly this order.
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
data class ListCorpUnPaidResult(
    val totalUnPaidAmount: Int,
    val listCorpUnPaidView: List<CorpUnPaidAdminView> = emptyList(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(totalUnPaidAmount)
            // Element count first, then each element.
            writeInt(listCorpUnPaidView.size)
            listCorpUnPaidView.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListCorpUnPaidResult> {
        override fun createFromParcel(parcel: Parcel): ListCorpUnPaidResult {
            val totalUnPaidAmount = parcel.readInt()
            val size = parcel.readInt()
            // A count of 0 skips the loop and gives an empty list. A negative count makes the
            // ArrayList constructor throw.
            val list = ArrayList<CorpUnPaidAdminView>(size)
            var i = 0
            while (i != size) {
                // Each element is rebuilt by CorpUnPaidAdminView's CREATOR, which must consume
                // exactly the bytes its writeToParcel wrote, or every later read is misaligned.
                list.add(CorpUnPaidAdminView.CREATOR.createFromParcel(parcel))
                i++
            }
            return ListCorpUnPaidResult(totalUnPaidAmount, list)
        }

        override fun newArray(size: Int): Array<ListCorpUnPaidResult?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListCorpUnPaidResult> = Creator()
    }
}
