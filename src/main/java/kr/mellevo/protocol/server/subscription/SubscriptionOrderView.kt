/*
 * Defines a subscription order record that can be carried by Moshi, by kotlinx.serialization and
 * through an Android Parcel. writeToParcel and Creator.createFromParcel form a hand-written round
 * trip: the reader must consume values in exactly the order and types the writer emits, so any
 * field change must touch both.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class SubscriptionOrderView(
    val id: String,
    // Defaults to the first declared state
    val state: SubscriptionOrderState = SubscriptionOrderState.values()[0],
    val productName: String,
    val cardNickname: String,
    val transactionAt: Long,
    val amount: Int,
    val receiptUrl: StringValue? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(id)
        // The state travels as its enum name and is restored with valueOf, which throws if that
        // name is not a current constant.
        p.writeString(state.name)
        p.writeString(productName)
        p.writeString(cardNickname)
        p.writeLong(transactionAt)
        p.writeInt(amount)
        // Writes a presence flag: 0 means null, and 1 means the receipt's own parcel data follows.
        if (receiptUrl == null) {
            p.writeInt(0)
        } else {
            p.writeInt(1)
            receiptUrl.writeToParcel(p, flags)
        }
    }

    class Creator : Parcelable.Creator<SubscriptionOrderView> {
        /**
         * A null string read here fails on the non-null assertion instead of building a partial
         * object.
         */
        override fun createFromParcel(p: Parcel) = SubscriptionOrderView(
            p.readString()!!,
            SubscriptionOrderState.valueOf(p.readString()!!),
            p.readString()!!,
            p.readString()!!,
            p.readLong(),
            p.readInt(),
            if (p.readInt() == 0) null else StringValue.CREATOR.createFromParcel(p)
        )

        override fun newArray(size: Int) = arrayOfNulls<SubscriptionOrderView>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionOrderView> = Creator()

        /**
         * Requires every field explicitly, including state and receiptUrl, without using the
         * constructor defaults.
         */
        operator fun invoke(id: String, state: SubscriptionOrderState, productName: String, cardNickname: String, transactionAt: Long, amount: Int, receiptUrl: StringValue?) =
            SubscriptionOrderView(id, state, productName, cardNickname, transactionAt, amount, receiptUrl)
    }
}
