/*
 * Holds the five optional parts of a migration product preview (product, order, member, card,
 * regulation) and carries them through JSON or an Android Parcel. writeToParcel writes the fields
 * in a fixed order, each behind an int presence flag. The nested Creator reads them back in that
 * same order, so the two methods must change together.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
public data class PreviewMigrationProductViewResult(
    val product: MigrationProductView? = null,
    val order: MigrationOrderView? = null,
    val member: Member? = null,
    val card: PaymentCard? = null,
    val regulation: SubscriptionRegulation? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each field gets a marker int, 0 for null and 1 for present, and only a present field writes
     * its own body. A null product, for example, takes up one int and nothing more.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (product == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            product.writeToParcel(out, flags)
        }
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            order.writeToParcel(out, flags)
        }
        if (member == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            member.writeToParcel(out, flags)
        }
        if (card == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            card.writeToParcel(out, flags)
        }
        if (regulation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            regulation.writeToParcel(out, flags)
        }
    }

    /**
     * The constructor arguments are evaluated left to right, so each readInt consumes the flag of
     * the next field in the order writeToParcel used. A flag of 0 yields null and reads no body;
     * any other value hands the parcel to that type's CREATOR.
     */
    public class Creator : Parcelable.Creator<PreviewMigrationProductViewResult> {
        override fun createFromParcel(parcel: Parcel): PreviewMigrationProductViewResult =
            PreviewMigrationProductViewResult(
                if (parcel.readInt() == 0) null else MigrationProductView.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MigrationOrderView.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Member.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SubscriptionRegulation.CREATOR.createFromParcel(parcel)
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PreviewMigrationProductViewResult?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PreviewMigrationProductViewResult> = Creator()
    }
}
