/*
 * Holds one business product as an immutable record, marked for Moshi adapter generation,
 * kotlinx.serialization and Android parcelling. Its hand-written Parcelable code has a writer and
 * a Creator that must agree on field order.
 */
package kr.mellevo.protocol.server.business

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class BusinessProductInfo(val id: Int, val categoryId: Int, val businessProductName: String, val businessProductPrice: Int, val description: String) :
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order is id, categoryId, name, price, description; createFromParcel reads in exactly this
     * order, so changing one requires changing the other.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(categoryId)
        out.writeString(businessProductName)
        out.writeInt(businessProductPrice)
        out.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessProductInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BusinessProductInfo> {
        /**
         * readString()!! throws if a null string was written, so both strings must be non-null in
         * the parcel.
         */
        override fun createFromParcel(parcel: Parcel): BusinessProductInfo = with(parcel) {
            BusinessProductInfo(
                id = readInt(),
                categoryId = readInt(),
                businessProductName = readString()!!,
                businessProductPrice = readInt(),
                description = readString()!!
            )
        }

        override fun newArray(size: Int): Array<BusinessProductInfo?> = arrayOfNulls(size)
    }

}
