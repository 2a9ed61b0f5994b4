/*
 * Holds a car-return memo (rental id, photo keys, memo text, address type) as an immutable value
 * that kotlinx.serialization, Moshi and Android Parcels can all carry. The Parcel path writes the
 * fields in a fixed order, and Creator reads them back in that same order.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.AddressType
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class CarReturnMemoRequest(
    /**
     * 예약 주문 번호
     *
     * 예약 주문 ID
     */
    val carRentalId: String,

    /**
     * 사진 파일 키
     */
    val photoFileKeys: List<String> = emptyList(),

    /**
     * 메모 내용
     */
    val memo: String,

    /**
     * 주소 종류
     */
    val addressType: AddressType = AddressType.values()[0]
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The field order here must match createFromParcel. The enum travels as its name, so renaming
     * a constant breaks parcels that were written earlier.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(carRentalId)
        writeStringList(photoFileKeys)
        writeString(memo)
        writeString(addressType.name)
    }

    class Creator : Parcelable.Creator<CarReturnMemoRequest> {
        /**
         * Each !! throws on a null read, and valueOf throws if the stored name is not an
         * AddressType constant.
         */
        override fun createFromParcel(parcel: Parcel) = CarReturnMemoRequest(
            carRentalId = parcel.readString()!!,
            photoFileKeys = parcel.createStringArrayList()!!,
            memo = parcel.readString()!!,
            addressType = AddressType.valueOf(parcel.readString()!!)
        )
        override fun newArray(size: Int): Array<CarReturnMemoRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarReturnMemoRequest> = Creator()
    }
}
