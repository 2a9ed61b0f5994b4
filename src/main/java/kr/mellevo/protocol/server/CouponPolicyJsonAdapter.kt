/*
 * Converts a CouponPolicy to and from a JSON object that has six named fields. Each field is read
 * or written through a Moshi adapter for its type. fromJson collects each field into a local
 * variable and records in a bit mask which fields that have defaults were actually present. It
 * then builds the object with the primary constructor when all of them arrived, and otherwise with
 * a synthetic constructor that is looked up once by reflection and cached. toJson writes every
 * field in a fixed order, nullable ones included.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

public class CouponPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<CouponPolicy>() {
    /**
     * The position of each name is the index that selectName returns and the when branches switch
     * on, so reordering this list without the branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponPolicyId",
            "couponPolicyDivision", "title", "instruction", "usableOnWeekend", "detail")

    /**
     * Every adapter is resolved from moshi once, when this adapter is constructed, and is then
     * reused by every fromJson and toJson call.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "couponPolicyId")

    private val couponPolicyDivisionAdapter: JsonAdapter<CouponPolicyDivision> =
            moshi.adapter(CouponPolicyDivision::class.java, emptySet(), "couponPolicyDivision")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "instruction")

    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
            moshi.adapter(BoolValue::class.java, emptySet(), "usableOnWeekend")

    private val nullableCouponPolicyDetailAdapter: JsonAdapter<CouponPolicyDetail?> =
            moshi.adapter(CouponPolicyDetail::class.java, emptySet(), "detail")

    @Volatile
    private var constructorRef: Constructor<CouponPolicy>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(${"CouponPolicy"})"

    override fun fromJson(reader: JsonReader): CouponPolicy {
        var couponPolicyId: kotlin.Int? = null
        var couponPolicyDivision: kr.mellevo.protocol.server.CouponPolicyDivision? = null
        var title: kotlin.String? = null
        var instruction: kr.mellevo.protocol.StringValue? = null
        var usableOnWeekend: kr.mellevo.protocol.BoolValue? = null
        var detail: kr.mellevo.protocol.server.CouponPolicyDetail? = null
        // One bit per parameter with a default; a cleared bit means the value came from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-nullable field throws unexpectedNull; a repeated key
                // simply overwrites the earlier value.
                0 -> couponPolicyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponPolicyId", "couponPolicyId", reader)
                1 -> {
                    couponPolicyDivision = couponPolicyDivisionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("couponPolicyDivision", "couponPolicyDivision", reader)
                    // The bit is cleared only after a non-null value is read, so a cleared bit 1
                    // guarantees couponPolicyDivision is set.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> {
                    // Here an explicit JSON null is accepted and still clears the bit, so the
                    // object gets null rather than the parameter's default.
                    instruction = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    usableOnWeekend = nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    detail = nullableCouponPolicyDetailAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 with bits 1, 3, 4 and 5 cleared (2+8+16+32=58) gives -59; bits 0 and 2
        // belong to parameters without defaults and are never cleared.
        if (mask0 == -59) {
            // Every parameter with a default was present, so the primary constructor is enough
            return CouponPolicy(
                    couponPolicyId = couponPolicyId ?: throw Util.missingProperty("couponPolicyId", "couponPolicyId", reader),
                    couponPolicyDivision = couponPolicyDivision as CouponPolicyDivision,
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    instruction = instruction,
                    usableOnWeekend = usableOnWeekend,
                    detail = detail
                    )
        }
        // Otherwise use the synthetic constructor that fills in the missing defaults
        val localConstructor: Constructor<CouponPolicy> = this.constructorRef
                ?: CouponPolicy::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        CouponPolicyDivision::class.java,
                        String::class.java,
                        StringValue::class.java,
                        BoolValue::class.java,
                        CouponPolicyDetail::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also { this.constructorRef = it }
        // The synthetic constructor applies the default for each parameter whose bit in mask0 is
        // still set; couponPolicyId and title are still required and throw missingProperty when
        // absent.
        return localConstructor.newInstance(
                couponPolicyId ?: throw Util.missingProperty("couponPolicyId", "couponPolicyId", reader),
                couponPolicyDivision,
                title ?: throw Util.missingProperty("title", "title", reader),
                instruction,
                usableOnWeekend,
                detail,
                mask0,
                null
                )
    }

    /**
     * A null value is rejected with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CouponPolicy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponPolicyId")
        intAdapter.toJson(writer, value.couponPolicyId)
        writer.name("couponPolicyDivision")
        couponPolicyDivisionAdapter.toJson(writer, value.couponPolicyDivision)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("instruction")
        nullableStringValueAdapter.toJson(writer, value.instruction)
        writer.name("usableOnWeekend")
        nullableBoolValueAdapter.toJson(writer, value.usableOnWeekend)
        writer.name("detail")
        nullableCouponPolicyDetailAdapter.toJson(writer, value.detail)
        writer.endObject()
    }
}
