/*
 * Carries the product id that opens a detail screen for a product due for migration, and converts
 * it to JSON and Android Parcels. The parcel holds only the id string, so writeToParcel and
 * CREATOR must change together if fields are added.
 */
package kr.mellevo.protocol.server.subscription

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import proguard.annotation.KeepClassMembers

/**
 * 전환 예정 상품 상세 보기 화면 파라미터
 *
 * @property [productId] 상품 아이디
 */
@JsonClass(generateAdapter = true)
@Serializable
@KeepClassMembers
data class PreviewMigrationProductViewParams (
    val productId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productId)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewMigrationProductViewParams> = object : Parcelable.Creator<PreviewMigrationProductViewParams> {
            // Reads back the single string; because productId is non-null, a null read fails on
            // the assertion.
            override fun createFromParcel(parcel: Parcel): PreviewMigrationProductViewParams = with(parcel) {
                PreviewMigrationProductViewParams(
                    productId = readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PreviewMigrationProductViewParams?> = arrayOfNulls(size)
        }
    }
}
