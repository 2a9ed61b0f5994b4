/*
 * Converts GetInsuranceOptionsResult to and from a JSON object whose insurances key holds an array
 * of InsuranceOption, read and written by a Moshi list adapter. While reading, a bit mask records
 * whether insurances was seen. If it was, the public constructor is called. If not, a reflectively
 * found defaults constructor supplies the empty list, and that constructor is cached after first
 * use.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetInsuranceOptionsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetInsuranceOptionsResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("insurances")

    private val listOfInsuranceOptionAdapter: JsonAdapter<List<InsuranceOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsuranceOption::class.java), emptySet(), "insurances")

    /**
     * This is filled on the first read that lacks insurances. Concurrent first reads may each look
     * it up before one of them stores it.
     */
    @Volatile
    private var constructorRef: Constructor<GetInsuranceOptionsResult>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetInsuranceOptionsResult)"

    override fun fromJson(reader: JsonReader): GetInsuranceOptionsResult {
        var insurances: List<InsuranceOption>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    insurances = listOfInsuranceOptionAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, but a missing key falls back to the
                    // default. So {} parses, while {"insurances": null} throws.
                    if (insurances == null) {
                        throw Util.unexpectedNull("insurances", "insurances", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present; otherwise the synthetic defaults constructor fills the missing ones.
        if (mask0 == -2) {
            // The cast holds because bit 0 is cleared only after the null check above.
            return GetInsuranceOptionsResult(insurances as List<InsuranceOption>)
        }
        @Suppress("UNCHECKED_CAST")
        val constructorRef = this.constructorRef ?: GetInsuranceOptionsResult::class.java
            .getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Here mask0 is still -1 and insurances is null, so the defaults constructor substitutes
        // emptyList().
        return constructorRef.newInstance(insurances, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetInsuranceOptionsResult?) {
        val value_ = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("insurances")
        listOfInsuranceOptionAdapter.toJson(writer, value_.insurances)
        writer.endObject()
    }

}
