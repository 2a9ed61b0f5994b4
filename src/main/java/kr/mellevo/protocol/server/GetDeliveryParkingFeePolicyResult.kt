/*
 * Carries an optional policy message as a Parcelable, and is also marked for Moshi and Kotlin
 * serialization. writeToParcel writes an int presence flag and then the message, and Creator reads
 * that flag back to choose between null and a StringValue, so both sides must keep the same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class GetDeliveryParkingFeePolicyResult(
    val policyMessage: StringValue? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A present message is written as a 1 followed by its own fields, and a null one as a lone
        // 0.
        policyMessage?.let { it0 ->
            dest.writeInt(1)
            it0.writeToParcel(dest, flags)
        } ?: kotlin.run { dest.writeInt(0) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetDeliveryParkingFeePolicyResult> = Creator()
    }

    class Creator : Parcelable.Creator<GetDeliveryParkingFeePolicyResult> {
        override fun createFromParcel(parcel: Parcel): GetDeliveryParkingFeePolicyResult =
            GetDeliveryParkingFeePolicyResult(
                policyMessage = if (parcel.readInt() == 0) {
                    null
                } else {
                    StringValue.CREATOR.createFromParcel(parcel)
                },
            )

        override fun newArray(size: Int): Array<GetDeliveryParkingFeePolicyResult?> = arrayOfNulls(size)
    }
}
