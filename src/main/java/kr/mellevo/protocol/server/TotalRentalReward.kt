/*
 * TotalRentalReward holds an optional message and two lists of rental rewards, one earnable and
 * one not, and can be read and written as JSON or passed through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree on the order of fields: first a presence flag and the
 * message, then each list as a count followed by its items.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.mellevo.protocol.StringValue

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class TotalRentalReward(
    @SerialName("message") val message: StringValue? = null,
    @SerialName("earnableRentalRewards") val earnableRentalRewards: List<RentalReward> = emptyList(),
    @SerialName("nonEarnableRentalRewards") val nonEarnableRentalRewards: List<RentalReward> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 stands for a null message and 1 means a StringValue follows, so the reader
        // knows whether to read one.
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The count comes before the items so the reader can build a list of exactly that size,
        // e.g. two earnable rewards are written as 2 followed by two records.
        dest.writeInt(earnableRentalRewards.size)
        for (item in earnableRentalRewards) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(nonEarnableRentalRewards.size)
        for (item in nonEarnableRentalRewards) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalRentalReward> = object : Parcelable.Creator<TotalRentalReward> {
            // Named arguments are evaluated in the order written, so the parcel is read in the
            // same order that writeToParcel wrote it: flag and message, then each count and its
            // items.
            override fun createFromParcel(parcel: Parcel): TotalRentalReward = TotalRentalReward(
                message = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                earnableRentalRewards = List(parcel.readInt()) { RentalReward.CREATOR.createFromParcel(parcel) },
                nonEarnableRentalRewards = List(parcel.readInt()) { RentalReward.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<TotalRentalReward?> = arrayOfNulls(size)
        }
    }
}
