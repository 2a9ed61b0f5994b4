/*
 * Reads and writes SubscriptionPromotionView as a JSON object with seven fixed keys, handing each
 * value to an adapter obtained from the supplied Moshi. Reading collects values into local
 * nullables plus a bit mask that records which properties with defaults appeared. That mask
 * decides between the ordinary constructor and a reflectively found one that fills in defaults.
 * Writing emits all seven names in a fixed order. The only shared state is the constructor
 * reference, cached the first time the default path needs it.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.PromotionType

/**
 * [kr.mellevo.protocol.server.subscription.SubscriptionPromotionView]에 대한 JSON 어댑터
 *
 * 주요 기능:
 * - 구독 프로모션 정보의 직렬화/역직렬화
 * - 프로모션 타입 및 가격 정보 처리
 *
 * JSON 구조:
 * {
 *   "type": "프로모션 타입",
 *   "pricePrefix": "가격 접두사",
 *   "price": 가격 (정수),
 *   "message": "프로모션 메시지",
 *   "additionalTerm": "추가 약관",
 *   "tooltipMessage": "툴팁 메시지",
 *   "buttonText": "버튼 텍스트"
 * }
 *
 * @param moshi JSON 변환을 위한 Moshi 인스턴스
 */
public class SubscriptionPromotionViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionPromotionView>() {
    /**
     * The order of these names fixes the index selectName returns, so the branches in fromJson
     * must stay aligned with it: type is 0, buttonText is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "pricePrefix",
            "price",
            "message",
            "additionalTerm",
            "tooltipMessage",
            "buttonText",
        )

    private val promotionTypeAdapter: JsonAdapter<PromotionType> =
        moshi.adapter(PromotionType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pricePrefix")

    /**
     * price uses the adapter for non-null Int, so a JSON null there is rejected in fromJson rather
     * than defaulted.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "price")

    /**
     * One adapter serves all four StringValue properties, and unlike the other fields a null
     * result is kept as a value.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "message")

    // Cached synthetic constructor that fills in default values for absent properties.
    @Volatile
    private var constructorRef: Constructor<SubscriptionPromotionView>? = null

    /**
     * The capacity of 47 is the exact length of the result: 21 characters for the prefix, 25 for
     * the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SubscriptionPromotionView").append(')')
    }

    public override fun fromJson(reader: JsonReader): SubscriptionPromotionView {
        var type: PromotionType? = null
        var pricePrefix: String? = null
        var price: Int? = null
        var message: StringValue? = null
        var additionalTerm: StringValue? = null
        var tooltipMessage: StringValue? = null
        var buttonText: StringValue? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = promotionTypeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                    // Bit 0 is type. pricePrefix and price (bits 1 and 2) have no default, so
                    // their branches leave the mask untouched.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for pricePrefix or price throws at once, while an absent key is only
                // detected after the whole object is read.
                1 -> pricePrefix = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("pricePrefix", "pricePrefix", reader)
                2 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                    "price", reader)
                3 -> {
                    message = nullableStringValueAdapter.fromJson(reader)
                    // Bits 3 to 6 belong to message, additionalTerm, tooltipMessage and
                    // buttonText. They are cleared even when the value read is null, so an
                    // explicit null replaces the default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    additionalTerm = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tooltipMessage = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    buttonText = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff86 is -1 with bits 0, 3, 4, 5 and 6 cleared, meaning every defaultable key was
        // seen. If only buttonText is absent, bit 6 stays set, the mask is 0xffffffc6, and the
        // reflective path runs.
        if (mask0 == 0xffffff86.toInt()) {
            // All parameters with default values are present.
            return SubscriptionPromotionView(
                type = type as PromotionType,
                pricePrefix = pricePrefix ?: throw Util.missingProperty("pricePrefix", "pricePrefix", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                message = message,
                additionalTerm = additionalTerm,
                tooltipMessage = tooltipMessage,
                buttonText = buttonText,
            )
        } else {
            // The constructor's extra Int receives mask0 and the marker slot receives null. Each
            // parameter whose bit is still set takes its Kotlin default, so a null type passed
            // here is replaced by its default. Racing threads may each look up the constructor,
            // and whichever result is stored is used.
            val localConstructor: Constructor<SubscriptionPromotionView> = this.constructorRef
                ?: SubscriptionPromotionView::class.java.getDeclaredConstructor(
                    PromotionType::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    StringValue::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                type,
                pricePrefix ?: throw Util.missingProperty("pricePrefix", "pricePrefix", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                message,
                additionalTerm,
                tooltipMessage,
                buttonText,
                mask0,
                null,
            )
        }
    }

    /**
     * Null is rejected rather than written, and the properties are written in the same key order
     * as options.
     */
    public override fun toJson(writer: JsonWriter, value_: SubscriptionPromotionView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        promotionTypeAdapter.toJson(writer, value_.type)
        writer.name("pricePrefix")
        stringAdapter.toJson(writer, value_.pricePrefix)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("message")
        nullableStringValueAdapter.toJson(writer, value_.message)
        writer.name("additionalTerm")
        nullableStringValueAdapter.toJson(writer, value_.additionalTerm)
        writer.name("tooltipMessage")
        nullableStringValueAdapter.toJson(writer, value_.tooltipMessage)
        writer.name("buttonText")
        nullableStringValueAdapter.toJson(writer, value_.buttonText)
        writer.endObject()
    }
}
