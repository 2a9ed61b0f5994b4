/*
 * Holds the result of a car-rental preview, with prices, discounts, fees, an expiry time and
 * optional extras, as one immutable value that can be serialized as JSON and passed between
 * Android components as a Parcelable. Parceling is written by hand: writeToParcel and each
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel carries
 * no field names. Lists are written as a count followed by the elements. A nullable object is
 * written as a 0/1 flag followed by its body, and enums are written by name. The nested
 * ItineraryOption, Tooltip and SubPaymentMethod types use the same conventions and are written
 * inline by the outer class.
 */
package kr.mellevo.protocol.server

import android.os.Parcel
import android.os.Parcelable
import app.annotate.DefaultEnumValue
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kr.mellevo.protocol.RentalPrice
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.billing.PaymentType
import proguard.annotation.KeepClassMembers

/**
 * Only drivingFeePerKm, totalPrice and expiresAt have no default, so every caller building this
 * class, including a JSON adapter, must supply them. All the other properties fall back to an
 * empty list or null.
 */
@KeepClassMembers
@Serializable
@JsonClass(generateAdapter = true)
data class PreviewCarRentalResult(
    val prices: List<RentalPrice> = listOf(),
    val discounts: List<RentalDiscount> = listOf(),
    val discountGuide: RentalDiscountGuide? = null,
    val drivingFeePerKm: Int,
    val totalPrice: Int,
    val expiresAt: Long,
    val regulations: List<CarRentalRegulation> = listOf(),
    val availableServiceTypes: List<ServiceType> = listOf(),
    val drivingFee: DrivingFee? = null,
    val carRentalBanner: CarRentalBanner? = null,
    val rentalReward: RentalReward? = null,
    val totalRentalReward: TotalRentalReward? = null,
    val buttonAdditionalMessage: StringValue? = null,
    val tooltips: List<Tooltip> = emptyList(),
    val startLocationMemo: StringValue? = null,
    val additionalDiscountOption: AdditionalDiscountOption? = null,
    val subPaymentMethod: SubPaymentMethod? = null,
    val itinerary: ItineraryOption? = null,
    val availablePaymentList: List<PaymentType>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewCarRentalResult> = object : Parcelable.Creator<PreviewCarRentalResult> {
            override fun newArray(size: Int): Array<PreviewCarRentalResult?> = arrayOfNulls(size)
            // Reads are positional, so each step must match the write order exactly. For example,
            // a null discountGuide occupies one int, a 0, and the very next readInt is
            // drivingFeePerKm. If a field were skipped or swapped, every later read would be
            // shifted.
            override fun createFromParcel(parcel: Parcel): PreviewCarRentalResult {
                // Lists are written as a size followed by the bare elements (no per-element null marker)
                return PreviewCarRentalResult(
                    prices = parcel.readInt().let { size ->
                        ArrayList<RentalPrice>(size).apply { repeat(size) { add(RentalPrice.CREATOR.createFromParcel(parcel)) } }
                    },
                    discounts = parcel.readInt().let { size ->
                        ArrayList<RentalDiscount>(size).apply { repeat(size) { add(RentalDiscount.CREATOR.createFromParcel(parcel)) } }
                    },
                    discountGuide = if (parcel.readInt() == 0) null else RentalDiscountGuide.CREATOR.createFromParcel(parcel),
                    drivingFeePerKm = parcel.readInt(),
                    totalPrice = parcel.readInt(),
                    expiresAt = parcel.readLong(),
                    regulations = parcel.readInt().let { size ->
                        ArrayList<CarRentalRegulation>(size).apply { repeat(size) { add(CarRentalRegulation.CREATOR.createFromParcel(parcel)) } }
                    },
                    availableServiceTypes = parcel.readInt().let { size ->
                        ArrayList<ServiceType>(size).apply { repeat(size) { add(ServiceType.valueOf(parcel.readString()!!)) } }
                    },
                    drivingFee = if (parcel.readInt() == 0) null else DrivingFee.CREATOR.createFromParcel(parcel),
                    carRentalBanner = if (parcel.readInt() == 0) null else CarRentalBanner.CREATOR.createFromParcel(parcel),
                    rentalReward = if (parcel.readInt() == 0) null else RentalReward.CREATOR.createFromParcel(parcel),
                    totalRentalReward = if (parcel.readInt() == 0) null else TotalRentalReward.CREATOR.createFromParcel(
                        parcel
                    ),
                    buttonAdditionalMessage = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(
                        parcel
                    ),
                    tooltips = parcel.readInt().let { size ->
                        ArrayList<Tooltip>(size).apply { repeat(size) { add(Tooltip.CREATOR.createFromParcel(parcel)) } }
                    },
                    startLocationMemo = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(
                        parcel
                    ),
                    additionalDiscountOption = if (parcel.readInt() == 0) null else AdditionalDiscountOption.CREATOR.createFromParcel(
                        parcel
                    ),
                    subPaymentMethod = if (parcel.readInt() == 0) null else SubPaymentMethod.CREATOR.createFromParcel(
                        parcel
                    ),
                    itinerary = if (parcel.readInt() == 0) null else ItineraryOption.CREATOR.createFromParcel(parcel),
                    availablePaymentList = parcel.createStringArrayList()?.map { PaymentType.valueOf(it) }
                )
            }
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Each list writes its size first so that createFromParcel knows how many elements to read.
     * For example, two prices write 2 and then two RentalPrice bodies back to back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(prices.size)
        prices.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(discounts.size)
        discounts.forEach { it.writeToParcel(dest, flags) }
        // The flag int tells the reader whether a body follows: 0 means null and nothing else is
        // written, while 1 means the object's own writeToParcel output comes next.
        if (discountGuide == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            discountGuide.writeToParcel(dest, flags)
        }
        dest.writeInt(drivingFeePerKm)
        dest.writeInt(totalPrice)
        // This is the only Long in the layout, and the reader must use readLong at the same
        // position.
        dest.writeLong(expiresAt)
        dest.writeInt(regulations.size)
        regulations.forEach { it.writeToParcel(dest, flags) }
        // Service types are written as their enum names. The reader rebuilds them with
        // ServiceType.valueOf, which throws if a name no longer matches a constant.
        dest.writeInt(availableServiceTypes.size)
        availableServiceTypes.forEach { serviceType ->
            dest.writeString(serviceType.name)
        }
        if (drivingFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            drivingFee.writeToParcel(dest, flags)
        }
        if (carRentalBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            carRentalBanner.writeToParcel(dest, flags)
        }
        if (rentalReward == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rentalReward.writeToParcel(dest, flags)
        }
        if (totalRentalReward == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            totalRentalReward.writeToParcel(dest, flags)
        }
        if (buttonAdditionalMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buttonAdditionalMessage.writeToParcel(dest, flags)
        }
        dest.writeInt(tooltips.size)
        tooltips.forEach { it.writeToParcel(dest, flags) }
        if (startLocationMemo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startLocationMemo.writeToParcel(dest, flags)
        }
        if (additionalDiscountOption == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalDiscountOption.writeToParcel(dest, flags)
        }
        if (subPaymentMethod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subPaymentMethod.writeToParcel(dest, flags)
        }
        // Uses the same 0/1 flag pattern as the fields above, written on one line.
        if (itinerary == null) dest.writeInt(0) else { dest.writeInt(1); itinerary.writeToParcel(dest, flags) }
        // Unlike the other lists, this one is written with writeStringList. A null list is
        // recorded as a count of -1, and createStringArrayList turns that back into null, so null
        // and empty stay distinct after a round trip.
        dest.writeStringList(availablePaymentList?.map { it.name })
    }

    /**
     * Both properties are nullable primitives or strings, so they are parceled directly and need
     * no flag ints.
     */
    @KeepClassMembers
    @Serializable
    @JsonClass(generateAdapter = true)
    data class ItineraryOption(
        val status: String? = null,
        val availableWithoutPickup: Boolean? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItineraryOption> = object : Parcelable.Creator<ItineraryOption> {
                override fun newArray(size: Int): Array<ItineraryOption?> = arrayOfNulls(size)
                // readValue returns null when writeValue was given null, which lets the nullable
                // Boolean round-trip without a separate flag. A null class loader is enough
                // because a Boolean needs no custom class.
                override fun createFromParcel(parcel: Parcel) =
                    ItineraryOption(parcel.readString(), parcel.readValue(null) as Boolean?)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Must write status first and availableWithoutPickup second, to match the two reads in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(status)
            dest.writeValue(availableWithoutPickup)
        }
    }

    /**
     * message has no default and is non-null, so parceling always writes a string for it.
     */
    @KeepClassMembers
    @Serializable
    @JsonClass(generateAdapter = true)
    data class Tooltip(
        val type: TooltipType = TooltipType.UNKNOWN_TOOLTIP_TYPE,
        val message: String
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tooltip> = object : Parcelable.Creator<Tooltip> {
                override fun newArray(size: Int): Array<Tooltip?> = arrayOfNulls(size)
                // Both reads use !! because writeToParcel never writes null for either field.
                // TooltipType.valueOf throws on a name that is not one of the enum's constants.
                override fun createFromParcel(parcel: Parcel) = Tooltip(
                    type = parcel.readString()!!.let { TooltipType.valueOf(it) },
                    message = parcel.readString()!!
                )
            }
        }

        override fun describeContents(): Int = 0
        /**
         * Writes the type's enum name and then the message, and the reader expects exactly those
         * two strings in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(message)
        }

        @KeepClassMembers
        enum class TooltipType {
            @DefaultEnumValue UNKNOWN_TOOLTIP_TYPE,
            ZONE_ONEWAY // 존 단방향 이용
        }
    }

    /**
     * Like the outer class, this type writes its list as a count of names followed by a flagged
     * optional notice.
     */
    @JsonClass(generateAdapter = true)
    @KeepClassMembers
    @Serializable
    data class SubPaymentMethod(
        val unavailablePaymentTypes: List<PaymentType> = emptyList(),
        val noticeMessage: StringValue? = null,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SubPaymentMethod> = object : Parcelable.Creator<SubPaymentMethod> {
                override fun newArray(size: Int): Array<SubPaymentMethod?> = arrayOfNulls(size)

                // The unavailable types are read back by name with PaymentType.valueOf, in the
                // order they were written. The notice body is read only when the preceding flag is
                // non-zero.
                override fun createFromParcel(parcel: Parcel): SubPaymentMethod = SubPaymentMethod(
                    unavailablePaymentTypes = parcel.readInt().let { size ->
                        ArrayList<PaymentType>(size).apply { repeat(size) { add(PaymentType.valueOf(parcel.readString()!!)) } }
                    },
                    noticeMessage = if (parcel.readInt() == 0) null else StringValue.CREATOR.createFromParcel(parcel)
                )
            }
        }

        override fun describeContents(): Int = 0

        /**
         * An empty unavailablePaymentTypes writes only a 0 count, so the next int the reader sees
         * is the noticeMessage flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(unavailablePaymentTypes.size)
            unavailablePaymentTypes.forEach { dest.writeString(it.name) }
            if (noticeMessage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                noticeMessage.writeToParcel(dest, flags)
            }
        }
    }
}
