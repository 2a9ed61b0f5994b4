/*
 * Converts CreateMobileVoucherAmountParams to and from JSON for Moshi. fromJson matches each
 * object key against a fixed option list, skips unknown keys, and records in a bit mask which
 * defaulted parameters appeared. When issuer appeared, it calls the primary constructor. Otherwise
 * it uses reflection to call the synthetic constructor that fills defaults from the mask, and it
 * caches that constructor. toJson always writes both keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class CreateMobileVoucherAmountParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMobileVoucherAmountParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("pinNumber", "issuer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "pinNumber")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "issuer")

    @Volatile
    private var constructorRef: Constructor<CreateMobileVoucherAmountParams>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreateMobileVoucherAmountParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateMobileVoucherAmountParams {
        var pinNumber: String? = null
        var issuer: StringValue? = null
        // Every bit starts set, which means use the default, and bit 1 (value 2) stands for
        // issuer; for example, {"pinNumber":"a"} leaves the mask at -1, so issuer takes its
        // default of null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught later by
                    // missingProperty.
                    pinNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinNumber",
                        "pinNumber", reader)
                }
                1 -> {
                    issuer = nullableStringValueAdapter.fromJson(reader)
                    // Clearing bit 1 turns -1 into -3 and marks issuer as supplied, even when its
                    // JSON value is null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -3 means every parameter with a default value was present in the JSON
        if (mask0 == -3) {
            return CreateMobileVoucherAmountParams(
                pinNumber ?: throw Util.missingProperty("pinNumber", "pinNumber", reader),
                issuer
            )
        } else {
            // The lookup is cached in a volatile field, so two threads racing here at worst both
            // perform it.
            val localConstructor: Constructor<CreateMobileVoucherAmountParams> = this.constructorRef
                ?: CreateMobileVoucherAmountParams::class.java.getDeclaredConstructor(
                    String::class.java, StringValue::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pinNumber ?: throw Util.missingProperty("pinNumber", "pinNumber", reader),
                issuer,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateMobileVoucherAmountParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pinNumber")
        stringAdapter.toJson(writer, value.pinNumber)
        writer.name("issuer")
        nullableStringValueAdapter.toJson(writer, value.issuer)
        writer.endObject()
    }
}
