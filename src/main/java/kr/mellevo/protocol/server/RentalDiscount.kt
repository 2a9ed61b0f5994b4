package kr.mellevo.protocol.server

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kr.mellevo.protocol.StringValue
import proguard.annotation.KeepClassMembers

/**
 * 차량 예약시 적용 가능한 할인
 */
@Parcelize
@Serializable
@KeepClassMembers
@JsonClass(generateAdapter = true)
data class RentalDiscount(

    val type: DiscountType = DiscountType.values()[0],
    val iconUrl: StringValue? = null,
    val title: String,
    val message: String,
    val amount: Int,
    val error: RentalDiscountError? = null,
    val tag: StringValue? = null,
    val tags: List<Tag> = emptyList(),
    val coupon: CouponDiscountOption? = null
) : Parcelable {

    /**
     * Builds the same value from an Option instead of a coupon; only Option.Coupon carries one, so
     * any other Option, or null, leaves coupon null.
     */
    constructor(
        type: DiscountType = DiscountType.values()[0],
        iconUrl: StringValue? = null,
        title: String,
        message: String,
        amount: Int,
        error: RentalDiscountError? = null,
        tag: StringValue? = null,
        tags: List<Tag> = emptyList(),
        option: Option? = null
    ) : this(type, iconUrl, title, message, amount, error, tag, tags, (option as? Option.Coupon)?.coupon)

    /**
     * Derived from coupon rather than stored, so it is left out of serialization and always agrees
     * with coupon.
     */
    @Transient
    val option: Option? = coupon?.let { Option.Coupon(it) }

    /**
     * Coupon is the only subtype shown; the open getter yields null for any other subtype.
     */
    sealed class Option {
        open val coupon: CouponDiscountOption?
            get() = (this as? Coupon)?.coupon

        class Coupon(override val coupon: CouponDiscountOption) : Option()
    }

    @Parcelize
    @Serializable
    @KeepClassMembers
    @JsonClass(generateAdapter = true) data class Tag(
        val text: String,
        val backgroundColor: String,
        val textColor: String
    ) : Parcelable
}
