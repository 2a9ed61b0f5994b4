/*
 * Holds one rental's data and lets it travel as JSON (Moshi-generated adapter), via
 * kotlinx.serialization, or inside an Android Parcel. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order. Each nullable field gets a presence flag, enums go by
 * name, and the list goes as its size followed by its names.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import kotlinx.serialization.Serializable

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.driving.CarRentalProgress

import proguard.annotation.KeepClassMembers

@KeepClassMembers
@JsonClass(generateAdapter = true)
@Serializable
data class RentalItem(
    val carRental: CarRentalCompact? = null,
    val prevCarReturnMemo: CarReturnMemo? = null,
    val insuranceId: StringValue? = null,
    val deliveryDetail: GetDeliveryDetailResult? = null,
    val progress: CarRentalProgress = CarRentalProgress.values()[0],
    val changeableServiceTypes: List<ServiceType> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalItem> = Creator()
    }

    class Creator : Parcelable.Creator<RentalItem> {
        // Reads the fields in the order written by writeToParcel; a 0 flag marks a null value.
        override fun createFromParcel(parcel: Parcel): RentalItem = RentalItem(
            if (parcel.readInt() == 0) null else CarRentalCompact.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CarReturnMemo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else GetDeliveryDetailResult.CREATOR.createFromParcel(parcel),
            parcel.readString()!!.let { CarRentalProgress.valueOf(it) },
            parcel.readInt().let { size ->
                ArrayList<ServiceType>(size).apply {
                    repeat(size) { add(parcel.readString()!!.let { ServiceType.valueOf(it) }) }
                }
            },
        )

        override fun newArray(size: Int) = arrayOfNulls<RentalItem?>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null carRental writes only 0 and nothing else, which is why the reader skips its
        // CREATOR on 0.
        parcel.writeInt(carRental?.let { 1 } ?: 0)
        carRental?.writeToParcel(parcel, flags)
        parcel.writeInt(prevCarReturnMemo?.let { 1 } ?: 0)
        prevCarReturnMemo?.writeToParcel(parcel, flags)
        parcel.writeInt(insuranceId?.let { 1 } ?: 0)
        insuranceId?.writeToParcel(parcel, flags)
        parcel.writeInt(deliveryDetail?.let { 1 } ?: 0)
        deliveryDetail?.writeToParcel(parcel, flags)
        // The name is written rather than the ordinal, so reordering constants is harmless but
        // renaming one breaks reading.
        parcel.writeString(progress.name)
        // Two service types are written as 2, then two name strings.
        parcel.writeInt(changeableServiceTypes.size)
        changeableServiceTypes.forEach { parcel.writeString(it.name) }
    }
}
