/*
 * Reads and writes InsuranceOption as a flat JSON object with six keys, two of them integers, and
 * rejects any object that lacks one of them. fromJson gathers values into nullable locals while it
 * walks the keys, skips unknown names with their values, then checks each local once the object is
 * closed and passes the six values to the constructor. toJson writes the same six keys in
 * declaration order. The String adapter and the Int adapter are each shared by several fields.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InsuranceOptionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsuranceOption>() {
    /**
     * Index order drives the when in fromJson: "fee" is 3 and "deductible" is 4, so inserting a
     * name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "description",
        "fee",
        "deductible",
        "name",
    )

    /**
     * One String adapter decodes and encodes id, title, description and name; "id" is just the
     * field name given to the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * The same Int adapter is used for both fee and deductible; "fee" only names the field in the
     * lookup.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "fee",
    )

    /**
     * 37 equals 21 prefix characters, plus 15 for "InsuranceOption", plus 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("InsuranceOption").append(')')
    }

    /**
     * Each field stays null until its key is read. A JSON null for a known key throws immediately,
     * and a key that never appears throws missingProperty in the constructor call below.
     */
    public override fun fromJson(reader: JsonReader): InsuranceOption {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var fee: Int? = null
        var deductible: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
                3 -> fee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee",
                        reader)
                4 -> deductible = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deductible",
                        "deductible", reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means an incomplete object is still fully consumed before any
        // missing-key error is raised.
        reader.endObject()
        return InsuranceOption(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                    reader),
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            deductible = deductible ?: throw Util.missingProperty("deductible", "deductible", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    /**
     * A null value throws instead of producing JSON null. Otherwise all six keys are written, fee
     * before deductible, matching the name table's order.
     */
    public override fun toJson(writer: JsonWriter, value_: InsuranceOption?) {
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
        writer.name("fee")
        intAdapter.toJson(writer, value_.fee)
        writer.name("deductible")
        intAdapter.toJson(writer, value_.deductible)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
