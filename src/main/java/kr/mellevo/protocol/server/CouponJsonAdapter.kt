/*
 * Converts Coupon to and from a JSON object with ten named fields, each handled by a per-type
 * adapter taken from the Moshi instance at construction. fromJson collects values into nullable
 * locals and uses mask0 to track which of five optional fields (conditions, instruction,
 * usableOnWeekend, detail, policyId) appeared. When all five appear it calls the primary
 * constructor; otherwise it calls a cached reflective constructor that lets Coupon fill defaults
 * for the missing ones. code, name, description, startAt and expiresAt are required, and toJson
 * always writes all ten fields.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class CouponJsonAdapter(moshi: Moshi) : JsonAdapter<Coupon>() {

    /**
     * Volatile so a constructor found by one thread is visible to others; several first calls may
     * each look it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Coupon>? = null

    /**
     * selectName returns the position in this list, so 3 is conditions and 9 is policyId; the when
     * branches and the mask bits, which are 1 shl index, depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "description", "conditions", "startAt", "expiresAt", "instruction", "usableOnWeekend", "detail", "policyId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "conditions")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startAt")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "instruction")
    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> = moshi.adapter(BoolValue::class.java, emptySet(), "usableOnWeekend")
    private val nullableCouponDetailAdapter: JsonAdapter<CouponDetail?> = moshi.adapter(CouponDetail::class.java, emptySet(), "detail")
    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = moshi.adapter(Int32Value::class.java, emptySet(), "policyId")

    override fun toString() = buildString(28) { append("GeneratedJsonAdapter(").append("Coupon").append(')') }

    override fun fromJson(reader: JsonReader): Coupon {
        var codeValue: String? = null
        var nameValue: String? = null
        var descriptionValue: String? = null
        var conditionsValue: List<String>? = null
        var startAtValue: Long? = null
        var expiresAtValue: Long? = null
        var instructionValue: StringValue? = null
        var usableOnWeekendValue: BoolValue? = null
        var detailValue: CouponDetail? = null
        var policyIdValue: Int32Value? = null
        // All bits start set; reading an optional field clears the bit at its index (8 for
        // conditions at index 3, then 64, 128, 256 and 512 for indices 6 to 9). Bits of required
        // fields are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required strings reject an explicit JSON null here, while a key that never
                // appears is caught only after the loop by missingProperty.
                0 -> codeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code", "code", reader
                )
                1 -> nameValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                2 -> descriptionValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                // conditions has a default but is not nullable: a JSON null throws, while leaving
                // the key out keeps bit 8 set so the default applies.
                3 -> {
                    conditionsValue = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "conditions", "conditions", reader
                    )
                    mask0 = mask0 and 8.inv()
                }
                4 -> startAtValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startAt", "startAt", reader
                )
                5 -> expiresAtValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresAt", "expiresAt", reader
                )
                6 -> {
                    // These four accept JSON null and store it while still clearing their bit, so
                    // an explicit null replaces the default, whereas an absent key keeps it.
                    instructionValue = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    usableOnWeekendValue = nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    detailValue = nullableCouponDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    policyIdValue = nullableInt32ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property that has a default value was read, so the primary constructor can be used.
        if (mask0 == -969) {
            @Suppress("UNCHECKED_CAST") return Coupon(
                code = codeValue ?: throw Util.missingProperty("code", "code", reader),
                name = nameValue ?: throw Util.missingProperty("name", "name", reader),
                description = descriptionValue ?: throw Util.missingProperty(
                    "description", "description", reader
                ),
                conditions = conditionsValue as List<String>,
                startAt = startAtValue ?: throw Util.missingProperty("startAt", "startAt", reader),
                expiresAt = expiresAtValue ?: throw Util.missingProperty(
                    "expiresAt", "expiresAt", reader
                ),
                instruction = instructionValue,
                usableOnWeekend = usableOnWeekendValue,
                detail = detailValue,
                policyId = policyIdValue
            )
        }
        // Kotlin's synthetic default-argument constructor takes the ten properties, then an Int
        // mask and a marker argument, and fills each property whose mask bit is set with its
        // default; the first use finds it by reflection and later calls reuse it.
        val localConstructor: Constructor<Coupon> = this.constructorRef ?: Coupon::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, StringValue::class.java, BoolValue::class.java, CouponDetail::class.java, Int32Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Example: JSON without "detail" leaves bit 256 set, so mask0 is -969 + 256 = -713, and
        // the constructor supplies the default detail while taking the read values for the rest.
        // conditionsValue may be null here only when its bit tells the constructor to ignore it,
        // and the final null fills the marker slot.
        return localConstructor.newInstance(
            codeValue ?: throw Util.missingProperty("code", "code", reader),
            nameValue ?: throw Util.missingProperty("name", "name", reader),
            descriptionValue ?: throw Util.missingProperty("description", "description", reader),
            conditionsValue,
            startAtValue ?: throw Util.missingProperty("startAt", "startAt", reader),
            expiresAtValue ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            instructionValue,
            usableOnWeekendValue,
            detailValue,
            policyIdValue,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Coupon?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Output always has all ten names in options order, whatever order the input used and
        // whether or not the values came from defaults.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("conditions")
        listOfStringAdapter.toJson(writer, value_.conditions)
        writer.name("startAt")
        longAdapter.toJson(writer, value_.startAt)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value_.expiresAt)
        writer.name("instruction")
        nullableStringValueAdapter.toJson(writer, value_.instruction)
        writer.name("usableOnWeekend")
        nullableBoolValueAdapter.toJson(writer, value_.usableOnWeekend)
        writer.name("detail")
        nullableCouponDetailAdapter.toJson(writer, value_.detail)
        writer.name("policyId")
        nullableInt32ValueAdapter.toJson(writer, value_.policyId)
        writer.endObject()
    }
}
