/*
 * Converts GetInsuranceOptionsResult to and from a JSON object with the keys "options" and
 * "defaultOptionId", passing each value to an adapter taken from the Moshi instance at
 * construction. Reading walks the object's names, fills two locals and clears one mask bit for
 * each key it sees. The final mask then chooses between the primary constructor and a reflectively
 * found constructor that applies the declared defaults for any bits still set. Writing always
 * emits both keys, in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class GetInsuranceOptionsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetInsuranceOptionsResult>() {
    /**
     * The order of names fixes the indices that selectName returns: 0 for "options" and 1 for
     * "defaultOptionId".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("options", "defaultOptionId")

    private val listOfInsuranceOptionAdapter: JsonAdapter<List<InsuranceOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InsuranceOption::class.java
            ),
            emptySet(),
            "options"
        )
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(
            StringValue::class.java,
            emptySet(),
            "defaultOptionId"
        )

    @Volatile
    private var constructorRef: Constructor<GetInsuranceOptionsResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetInsuranceOptionsResult)"

    override fun fromJson(reader: JsonReader): GetInsuranceOptionsResult {
        reader.beginObject()
        var result: List<InsuranceOption>? = null
        var result_: StringValue? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for the list is rejected with an exception naming the key and
                    // reader path, whereas an explicit null for defaultOptionId is accepted and
                    // still clears its bit.
                    result = listOfInsuranceOptionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("options_", "options", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    result_ = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 and not 1 and not 2, which is -4. With only "options" present
        // the mask is -2, so bit 1 stays set and the fallback constructor supplies the default for
        // defaultOptionId.
        if (mask == -4) {
            return GetInsuranceOptionsResult(
                options = result as List<InsuranceOption>,
                defaultOptionId = result_
            )
        }
        // Some properties are missing: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<GetInsuranceOptionsResult> = this.constructorRef
            ?: GetInsuranceOptionsResult::class.java.getDeclaredConstructor(
                List::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter. The constructor found on first use is kept
        // in the volatile field so later reads skip the reflective lookup.
        return localConstructor.newInstance(result, result_, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceOptionsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        listOfInsuranceOptionAdapter.toJson(writer, value_.options)
        writer.name("defaultOptionId")
        nullableStringValueAdapter.toJson(writer, value_.defaultOptionId)
        writer.endObject()
    }
}
