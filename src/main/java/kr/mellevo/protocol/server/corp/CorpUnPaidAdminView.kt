/*
 * Carries a charge amount with its service type, an optional payment card, deferred invoice and
 * car rental, and a list of corp groups, and can be sent between Android components as a Parcel.
 * writeToParcel writes the fields in a fixed order and Creator.createFromParcel reads them back in
 * exactly that order, so the two must be changed together.
 */
package kr.mellevo.protocol.server.corp

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.PaymentCard

import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class CorpUnPaidAdminView(
    val serviceType: ServiceType = ServiceType.CAR_RENTAL,
    val amount: Int,
    val card: PaymentCard? = null,
    val deferredInvoice: DeferredInvoice? = null,
    val carRental: CarRentalCompact? = null,
    val listCorpGroups: List<CorpGroup> = emptyList()
): Parcelable {

    @KeepClassMembers
    enum class ServiceType {
        @app.annotate.DefaultEnumValue CAR_RENTAL, DEFERRED, MEMBERSHIP
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The enum is stored by name, so renaming a constant breaks old parcels, and valueOf
            // in Creator throws on a name it does not know.
            writeString(serviceType.name)
            writeInt(amount)
            // A 0 flag means null and nothing else follows; a 1 means the nested object's fields
            // follow, which the readInt checks in Creator rely on.
            if (card == null) {
                writeInt(0)
            } else {
                writeInt(1)
                card.writeToParcel(parcel, flags)
            }

            if (deferredInvoice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                deferredInvoice.writeToParcel(parcel, flags)
            }

            if (carRental == null) {
                writeInt(0)
            } else {
                writeInt(1)
                carRental.writeToParcel(parcel, flags)
            }

            // The count goes first so the reader knows how many records to read: two groups write
            // 2, then two CorpGroup records.
            writeInt(listCorpGroups.size)
            listCorpGroups.forEach { corpGroup ->
                corpGroup.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CorpUnPaidAdminView> = Creator()
    }

    class Creator : Parcelable.Creator<CorpUnPaidAdminView> {
        override fun createFromParcel(parcel: Parcel): CorpUnPaidAdminView {

            return with(parcel) {
                CorpUnPaidAdminView(
                    serviceType = ServiceType.valueOf(readString()!!),
                    amount = readInt(),
                    card = if (readInt() == 0) null else PaymentCard.CREATOR.createFromParcel(parcel),
                    deferredInvoice = if (readInt() == 0) null else DeferredInvoice.CREATOR.createFromParcel(parcel),
                    carRental = if (readInt() == 0) null else CarRentalCompact.CREATOR.createFromParcel(parcel),
                    listCorpGroups = ArrayList<CorpGroup>().apply {
                        // A count of 0 leaves the list empty.
                        repeat(readInt()) {
                            add(CorpGroup.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<CorpUnPaidAdminView?> = arrayOfNulls(size)
    }
}
