/*
 * Holds a list of TadaDriverInsuranceProduct items and makes it Parcelable. The parcel layout is a
 * count followed by each product written inline. CREATOR reads the count and then exactly that
 * many products with the product's own CREATOR, so the two methods must keep the same order.
 */
package kr.mellevo.protocol.server.external

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import kotlinx.serialization.Serializable

import proguard.annotation.KeepClassMembers

@Serializable
@JsonClass(generateAdapter = true)
@KeepClassMembers
data class GetTadaDriverInsuranceProductsResult(
    val products: List<TadaDriverInsuranceProduct> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An empty list writes only the count 0, which reads back as an empty list.
        dest.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetTadaDriverInsuranceProductsResult> = object : Parcelable.Creator<GetTadaDriverInsuranceProductsResult> {
            override fun createFromParcel(`in`: Parcel): GetTadaDriverInsuranceProductsResult {
                val products_size = `in`.readInt()
                // Sized to the count up front; items are appended in the order they were written.
                val products = ArrayList<TadaDriverInsuranceProduct>(products_size).apply {
                    for (i in 0 until products_size) {
                        add(TadaDriverInsuranceProduct.CREATOR.createFromParcel(`in`))
                    }
                }
                return GetTadaDriverInsuranceProductsResult(products)
            }

            override fun newArray(size: Int): Array<GetTadaDriverInsuranceProductsResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
