/*
 * Converts InsuranceOptionCompact to and from a JSON object with five required keys, handing each
 * value to a String or Int adapter obtained once from the supplied Moshi instance. Reading makes
 * one pass over the object, matches each key against a prebuilt name table and keeps values in
 * local variables. The object is built only after the closing brace, so every key must be present.
 * Writing always emits all five keys in a fixed order, and the adapter keeps no state between
 * calls.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InsuranceOptionCompactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceOptionCompact>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson; for example "deductible" is index 3 and "name" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "deductible",
        "name",
    )

    /**
     * A single String adapter serves id, title, description and name; "id" is only the field name
     * passed with this lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Requests the primitive int type, not the boxed one, for the deductible value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "deductible",
    )

    /**
     * The capacity of 44 is the exact result length: 21 characters of prefix, 22 of the type name
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InsuranceOptionCompact").append(')')
    }

    /**
     * Keys may arrive in any order. A repeated key overwrites its earlier value, and an explicit
     * JSON null throws unexpectedNull at that key.
     */
    public override fun fromJson(reader: JsonReader): InsuranceOptionCompact {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var deductible: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                3 -> deductible = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deductible",
                        "deductible", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any required-key check, so the reader has moved
        // past the whole object when missingProperty throws for an absent key.
        reader.endObject()
        return InsuranceOptionCompact(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            deductible = deductible ?: throw Util.missingProperty("deductible", "deductible", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    /**
     * A null value is refused here instead of being written as JSON null; the message points
     * callers to nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: InsuranceOptionCompact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("deductible")
        intAdapter.toJson(writer, value_.deductible)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
