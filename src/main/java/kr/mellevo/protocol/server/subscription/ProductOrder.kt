/*
 * Carries one product's type, name and price for Moshi, kotlinx serialization and Parcel
 * transport; type falls back to UNKNOWN_PRODUCT_TYPE when absent.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.JsonClass

import proguard.annotation.KeepClassMembers

import kotlinx.serialization.Serializable

@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductOrder(
    val type: ProductType = ProductType.UNKNOWN_PRODUCT_TYPE,
    val name: String,
    val price: Int,
) : Parcelable
