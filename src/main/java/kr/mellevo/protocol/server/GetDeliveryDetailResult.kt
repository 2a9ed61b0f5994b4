/*
 * Holds a delivery state and its list of delivery details, readable through kotlinx.serialization,
 * Moshi and Android parcels. The parcel form is written by hand: the state's constant name, then
 * the detail count, then each detail's own parcel form, and CREATOR reads the same fields back in
 * that order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class GetDeliveryDetailResult(
    val deliveryState: DeliveryState = DeliveryState.values()[0],
    val deliveryDetails: List<DeliveryDetail> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryState.name)
        dest.writeInt(deliveryDetails.size)
        for (item in deliveryDetails) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDeliveryDetailResult> = object : Parcelable.Creator<GetDeliveryDetailResult> {
            // Throws if the stored state string is null or is not a DeliveryState constant name.
            override fun createFromParcel(parcel: Parcel): GetDeliveryDetailResult = GetDeliveryDetailResult(
                deliveryState = DeliveryState.valueOf(parcel.readString()!!),
                deliveryDetails = List(parcel.readInt()) { DeliveryDetail.CREATOR.createFromParcel(parcel) },
            )

            override fun newArray(size: Int): Array<GetDeliveryDetailResult?> = arrayOfNulls(size)
        }
    }
}
