/*
 * Holds a guest's reservation view, additional driver, insurance, payments, last owner chat
 * message, owner notice and check-in/out notification as one value that kotlinx and Moshi can
 * serialize and that can pass through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel must read them in that same order with the same
 * presence flags, or every later read is misaligned.
 */
package kr.mellevo.protocol.pairing

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.server.AdditionalDriver
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GuestReservationDetail(
    val reservationView: GuestReservationView? = null,
    val additionalDriver: AdditionalDriver? = null,
    val insurance: InsuranceOptionCompact? = null,
    val paymentList: ReservationPaymentList? = null,
    val lastOwnerMessage: ChatMessage? = null,
    val ownerNotice: String,
    val checkInOutNotification: CheckInOutNotification? = null
) : Parcelable {
    // Each nullable field is preceded by a presence flag: 1 if written, 0 if null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        reservationView?. let {
            dest.writeInt(1)
            reservationView.writeToParcel(dest, flags)
        } ?:run {
            dest.writeInt(0)
        }
        additionalDriver?. let {
            dest.writeInt(1)
            additionalDriver.writeToParcel(dest, flags)
        } ?:run {
            dest.writeInt(0)
        }
        insurance?. let {
            dest.writeInt(1)
            insurance.writeToParcel(dest, flags)
        } ?:run {
            dest.writeInt(0)
        }
        paymentList?. let {
            dest.writeInt(1)
            paymentList.writeToParcel(dest, flags)
        } ?:run {
            dest.writeInt(0)
        }
        lastOwnerMessage?. let {
            dest.writeInt(1)
            lastOwnerMessage.writeToParcel(dest, flags)
        } ?:run {
            dest.writeInt(0)
        }
        // ownerNotice is non-null, so it is written with no presence flag; the reader's !! throws
        // if the parcel holds a null string here.
        dest.writeString(ownerNotice)
        checkInOutNotification?. let {
            dest.writeInt(1)
            checkInOutNotification.writeToParcel(dest, flags)
        } ?:run {
            dest.writeInt(0)
        }
    }

    /**
     * Zero means the flattened contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuestReservationDetail> = Creator()
    }

    class Creator : Parcelable.Creator<GuestReservationDetail> {
        override fun createFromParcel(parcel: Parcel): GuestReservationDetail {
            // Named arguments are evaluated in source order, so each flag int is read before its
            // nested createFromParcel call, leaving the parcel at the start of that object's data.
            return GuestReservationDetail(
                reservationView = if (parcel.readInt() == 0) null else GuestReservationView.CREATOR.createFromParcel(parcel),
                additionalDriver = if (parcel.readInt() == 0) null else AdditionalDriver.CREATOR.createFromParcel(parcel),
                insurance = if (parcel.readInt() == 0) null else InsuranceOptionCompact.CREATOR.createFromParcel(parcel),
                paymentList = if (parcel.readInt() == 0) null else ReservationPaymentList.CREATOR.createFromParcel(parcel),
                lastOwnerMessage = if (parcel.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(parcel),
                ownerNotice = parcel.readString()!!,
                checkInOutNotification = if (parcel.readInt() == 0) null else CheckInOutNotification.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Parcel uses this to allocate typed arrays when reading arrays of this class.
         */
        override fun newArray(size: Int): Array<GuestReservationDetail?> {
            return arrayOfNulls(size)
        }
    }
}
