/*
 * Converts InsuranceExpression to and from a JSON object keyed by its seven property names.
 * fromJson reads each known key with a string, nullable-string, boolean or InsuranceOption
 * adapter, rejects explicit nulls for non-null properties, and tracks in mask0 which of the six
 * defaulted properties appeared. After the object closes, the mask chooses between calling the
 * constructor directly and a cached reflective constructor that fills defaults for absent keys.
 * insuranceOption has no default and is required on both paths. toJson writes all seven keys in
 * declaration order.
 */
package kr.mellevo.socarapp4.feature.reservation.detail.expression

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.InsuranceOption

internal class InsuranceExpressionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsuranceExpression>() {
    /**
     * The position of each name here is its case number in fromJson's when, so reordering the
     * names would route values to the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("description", "price", "additionalDescription", "additionalUrl",
            "additionalIconUrl", "checked", "insuranceOption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    /**
     * Shared by additionalUrl and additionalIconUrl, the only two properties that accept JSON
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "additionalUrl")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "checked")

    private val insuranceOptionAdapter: JsonAdapter<InsuranceOption> =
            moshi.adapter(InsuranceOption::class.java, emptySet(), "insuranceOption")

    @Volatile
    private var constructorRef: Constructor<InsuranceExpression>? = null

    override fun fromJson(reader: JsonReader): InsuranceExpression {
        var description: String? = null
        var price: String? = null
        var additionalDescription: String? = null
        var additionalUrl: String? = null
        var additionalIconUrl: String? = null
        var checked: Boolean? = false
        var insuranceOption: InsuranceOption? = null
        // Bits 0 to 5 stand for description, price, additionalDescription, additionalUrl,
        // additionalIconUrl and checked. Each bit starts set and is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys yield -1 and are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description",
                            "description", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    price = stringAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price",
                            "price", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    additionalDescription = stringAdapter.fromJson(reader)
                    if (additionalDescription == null) {
                        throw Util.unexpectedNull("additionalDescription",
                            "additionalDescription", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Unlike the non-null keys, a JSON null is kept here and the bit is still
                    // cleared.
                    additionalUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    additionalIconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    checked = booleanAdapter.fromJson(reader)
                    if (checked == null) {
                        throw Util.unexpectedNull("checked", "checked", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    // There is no mask bit here, because insuranceOption has no default; its
                    // presence is checked only after the loop.
                    insuranceOption = insuranceOptionAdapter.fromJson(reader)
                    if (insuranceOption == null) {
                        throw Util.unexpectedNull("insuranceOption",
                            "insuranceOption", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 5 from -1 leaves exactly 0xffffffc0; any other value means at least
        // one defaulted key was missing.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return InsuranceExpression(
                description as String,
                price as String,
                additionalDescription as String,
                additionalUrl,
                additionalIconUrl,
                checked!!,
                insuranceOption ?: throw Util.missingProperty("insuranceOption", "insuranceOption",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes all parameters)
            val localConstructor = this.constructorRef ?: InsuranceExpression::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, InsuranceOption::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, a body without "checked" ends with mask0 at 0xffffffe0. Bit 5 stays
            // set, so the constructor uses the default false for checked and takes the other
            // arguments as read.
            return localConstructor.newInstance(
                description,
                price,
                additionalDescription,
                additionalUrl,
                additionalIconUrl,
                checked,
                insuranceOption ?: throw Util.missingProperty("insuranceOption", "insuranceOption",
                        reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InsuranceExpression?) {
        // A null value is rejected rather than written; callers that want null output must wrap
        // the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."   )
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("additionalDescription")
        stringAdapter.toJson(writer, value.additionalDescription)
        writer.name("additionalUrl")
        nullableStringAdapter.toJson(writer, value.additionalUrl)
        writer.name("additionalIconUrl")
        nullableStringAdapter.toJson(writer, value.additionalIconUrl)
        writer.name("checked")
        booleanAdapter.toJson(writer, value.checked)
        writer.name("insuranceOption")
        insuranceOptionAdapter.toJson(writer, value.insuranceOption)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the length of the built string: 21 characters for the prefix, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InsuranceExpression").append(')')
    }
}
