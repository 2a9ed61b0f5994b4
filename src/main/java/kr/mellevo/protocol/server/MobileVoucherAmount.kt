/*
 * Carries one mobile voucher record: four required strings and three optional wrapped values for
 * balance, expiration time and expired state. The annotations let kotlinx.serialization and Moshi
 * convert it, while writeToParcel and CREATOR move it across Android parcels. Both parcel sides
 * must process the fields in exactly the same sequence.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.Int64Value
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class MobileVoucherAmount(
    val id: String,
    val name: String,
    val pinNumber: String,
    val issuer: String,
    val balance: Int32Value? = null,
    val expirationAt: Int64Value? = null,
    val isExpired: BoolValue? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes id, name, pinNumber and issuer first, then the optional values; createFromParcel
     * reads in this order, so any change here must be made there too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(pinNumber)
        dest.writeString(issuer)
        // Each optional value is preceded by a presence flag (1 = present, 0 = null)
        balance?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        expirationAt?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        isExpired?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileVoucherAmount> {

            override fun newArray(size: Int): Array<MobileVoucherAmount?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): MobileVoucherAmount {
                return MobileVoucherAmount(
                    id = source.readString()!!,
                    name = source.readString()!!,
                    pinNumber = source.readString()!!,
                    issuer = source.readString()!!,
                    balance = if (source.readInt() == 0) null else Int32Value.CREATOR.createFromParcel(source),
                    expirationAt = if (source.readInt() == 0) null else Int64Value.CREATOR.createFromParcel(source),
                    isExpired = if (source.readInt() == 0) null else BoolValue.CREATOR.createFromParcel(source)
                )
            }
        }

    }
}
