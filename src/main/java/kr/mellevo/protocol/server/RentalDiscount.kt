/*
 * Models a discount that can be applied when reserving a vehicle, and copies it between Android
 * components through a hand-written Parcel format. writeToParcel writes the fields in declaration
 * order, and CREATOR reads them back in that same order, so both sides must change together. Each
 * nullable field is preceded by an int flag, 0 for absent and 1 for present, and the tag list is
 * preceded by its size. The option property and the secondary constructor wrap the coupon field as
 * an Option, so callers can supply either form.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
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
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Example: if coupon is the only nullable field that is set, the stream is type name, 0,
     * title, message, amount, 0, 0, tag count and tags, then 1 and the coupon payload.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so valueOf on the reading side throws if that name is not a
        // constant of DiscountType.
        dest.writeString(type.name)
        if (iconUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            iconUrl.let {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
        dest.writeString(message)
        dest.writeInt(amount)
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            error.let {
                it.writeToParcel(dest, flags)
            }
        }
        if (tag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            tag.let {
                it.writeToParcel(dest, flags)
            }
        }
        // The count lets the reader build a list of that size, so an empty list writes just 0.
        dest.writeInt(tags.size)
        for (item in tags) {
            dest.writeParcelable(item, flags)
        }
        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon.let {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalDiscount> = object : Parcelable.Creator<RentalDiscount> {
            // Each readInt before a nullable field consumes its presence flag, so the reads must
            // follow the exact write sequence; the !! calls throw if a required string comes back
            // null.
            override fun createFromParcel(parcel: Parcel): RentalDiscount = RentalDiscount(
                type = DiscountType.valueOf(parcel.readString()!!),
                iconUrl = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                amount = parcel.readInt(),
                error = if (parcel.readInt() == 0) null else RentalDiscountError.CREATOR.createFromParcel(parcel),
                tag = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel),
                tags = List(parcel.readInt()) { parcel.readParcelable<Tag>(Tag::class.java.classLoader)!! },
                coupon = if (parcel.readInt() == 0) null else CouponDiscountOption.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<RentalDiscount?> = arrayOfNulls(size)
        }
    }


    /**
     * Keeps the coupon only from a Coupon option, so a null option or any other subclass leaves
     * coupon null.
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
     * Derived from coupon when the instance is built and left out of both kotlinx serialization
     * and the parcel, so it is rebuilt each time an instance is created.
     */
    @Transient
    val option: Option? = coupon?.let { Option.Coupon(it) }

    sealed class Option {
        /**
         * Only Coupon overrides this getter, so any other subclass reports null.
         */
        open val coupon: CouponDiscountOption?
            get() = (this as? Coupon)?.coupon

        class Coupon(override val coupon: CouponDiscountOption) : Option()
    }

    /**
     * Unlike the outer class, Tag has its Parcel code generated by Parcelize.
     */
    @Parcelize
    @Serializable
    @KeepClassMembers
    @JsonClass(generateAdapter = true) data class Tag(
        val text: String,
        val backgroundColor: String,
        val textColor: String
    ) : Parcelable
}
