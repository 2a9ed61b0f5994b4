/*
 * Converts GetSubscriptionViewResult to and from a JSON object with Moshi. fromJson walks the
 * object's keys and passes each known key to a per-type adapter built once in the constructor. It
 * also records in a bit mask which of the six properties appeared. It then builds the result
 * either directly or through a cached reflective default-argument constructor. toJson writes all
 * six keys in a fixed order through the same adapters, and the cached constructor is the only
 * mutable state kept between calls.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.ImageFileDTO
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.Member
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.PromotionType

class GetSubscriptionViewResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetSubscriptionViewResult>() {
    /**
     * The position of each name in this list is the number selectName returns, so the order must
     * match the when branches in fromJson: mainTitle is 0 and promotionType is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mainTitle",
            "bannerImage", "member", "card", "subscription", "promotionType")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "mainTitle")

    private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> =
            moshi.adapter(ImageFileDTO::class.java, emptySet(), "bannerImage")

    private val nullableMemberAdapter: JsonAdapter<Member?> =
            moshi.adapter(Member::class.java, emptySet(), "member")

    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> =
            moshi.adapter(PaymentCard::class.java, emptySet(), "card")

    private val nullableSubscriptionViewAdapter: JsonAdapter<SubscriptionView?> =
            moshi.adapter(SubscriptionView::class.java, emptySet(), "subscription")

    /**
     * Unlike the other five, this adapter is typed non-null, and fromJson rejects a JSON null for
     * promotionType instead of storing it.
     */
    private val promotionTypeAdapter: JsonAdapter<PromotionType> =
            moshi.adapter(PromotionType::class.java, emptySet(), "promotionType")

    @Volatile
    private var constructorRef: Constructor<GetSubscriptionViewResult>? = null

    /**
     * The capacity 47 is the exact length of the resulting text: 21 for the prefix, 25 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetSubscriptionViewResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetSubscriptionViewResult {
        var mainTitle: StringValue? = null
        var bannerImage: ImageFileDTO? = null
        var member: Member? = null
        var card: PaymentCard? = null
        var subscription: SubscriptionView? = null
        var promotionType: PromotionType? = null
        // Each property read clears its bit; set bits tell the synthetic constructor to use defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so null replaces any default. A
                    // repeated key simply overwrites the earlier value.
                    mainTitle = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    bannerImage = nullableImageFileDTOAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    member = nullableMemberAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    card = nullablePaymentCardAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    subscription = nullableSubscriptionViewAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    // A JSON null here fails through Util.unexpectedNull rather than falling back
                    // to a default.
                    promotionType =
                            promotionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotionType",
                                    "promotionType", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, which means every property was present, so the
        // plain constructor can be used. promotionType is non-null at this point because its
        // branch throws on null.
        if (mask == -64) {
            return GetSubscriptionViewResult(mainTitle, bannerImage, member, card, subscription,
                    promotionType as PromotionType)
        } else {
            // The field is read into a local once so it is read only a single time per call.
            val localConstructor: Constructor<GetSubscriptionViewResult>? = this.constructorRef
            // The synthetic constructor takes the six values, the mask and a marker argument
            // passed as null. For example, if only mainTitle was read, mask is -2 and bits 1 to 5
            // stay set, so those five parameters take their defaults whatever nulls are passed.
            return (localConstructor ?: GetSubscriptionViewResult::class.java.getDeclaredConstructor(
                    StringValue::class.java, ImageFileDTO::class.java, Member::class.java, PaymentCard::class.java,
                    SubscriptionView::class.java, PromotionType::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(mainTitle, bannerImage, member, card, subscription, promotionType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetSubscriptionViewResult?) {
        // Null values are rejected here; a caller that must write null has to wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written under its name in the same order, and null properties are
        // handed to their adapters as null.
        writer.name("mainTitle")
        nullableStringValueAdapter.toJson(writer, value_.mainTitle)
        writer.name("bannerImage")
        nullableImageFileDTOAdapter.toJson(writer, value_.bannerImage)
        writer.name("member")
        nullableMemberAdapter.toJson(writer, value_.member)
        writer.name("card")
        nullablePaymentCardAdapter.toJson(writer, value_.card)
        writer.name("subscription")
        nullableSubscriptionViewAdapter.toJson(writer, value_.subscription)
        writer.name("promotionType")
        promotionTypeAdapter.toJson(writer, value_.promotionType)
        writer.endObject()
    }
}
