/*
 * Converts PaidItem to and from a JSON object with seven keys, using adapters taken from the Moshi
 * instance. fromJson matches each key to its index in options, keeps the values in local
 * variables, and builds the PaidItem only after the whole object is read. There it applies
 * defaults and checks required fields. toJson writes the same seven keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.pairing.PaidItem.State
import kr.mellevo.protocol.pairing.PaidItem.Type

class PaidItemJsonAdapter(moshi: Moshi) : JsonAdapter<PaidItem>() {

    /**
     * The position of each name is the index returned by selectName, and fromJson's when branches
     * depend on it, so reordering these names would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "state", "name", "amount", "description", "receiptUrl", "responseMessage"
    )

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    private val stateAdapter: JsonAdapter<State> = moshi.adapter(State::class.java, emptySet(), "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Uses the primitive int type, so a JSON amount must be a number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "amount")

    /**
     * One adapter serves all three optional StringValue fields.
     */
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "description")

    override fun toString(): String =
        buildString(30) { append("GeneratedJsonAdapter(").append("PaidItem").append(')') }

    override fun fromJson(reader: JsonReader): PaidItem {
        // Locals start as null so a missing key can be told apart from a key that is present.
        var type: Type? = null
        var state: State? = null
        var name: String? = null
        var amount: Int? = null
        var description: StringValue? = null
        var receiptUrl: StringValue? = null
        var responseMessage: StringValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for type is rejected, but a missing key falls back to
                // UNKNOWN_TYPE when the object is built.
                0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                1 -> state = this.stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                        "state", reader)
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                3 -> amount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                        "amount", reader)
                // A null here is kept as null; if a key repeats, the later value replaces the
                // earlier one.
                4 -> description = this.nullableStringValueAdapter.fromJson(reader)
                5 -> receiptUrl = this.nullableStringValueAdapter.fromJson(reader)
                6 -> responseMessage = this.nullableStringValueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped as a name and value pair, so {"tip":5} is ignored
                    // without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"a","amount":100}, the result has UNKNOWN_TYPE, UNKNOWN_STATE and three
        // nulls; a missing name or amount throws instead.
        return PaidItem(
            type = type ?: Type.UNKNOWN_TYPE,
            state = state ?: State.UNKNOWN_STATE,	
            name = name ?: throw Util.missingProperty("name", "name", reader),	
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            description = description,
            receiptUrl = receiptUrl,
            responseMessage = responseMessage
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaidItem?) {
        // A null item is rejected here; a nullSafe wrapper is needed to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written every time, in the same order as in options.
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("state")
        this.stateAdapter.toJson(writer, value_.state)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("amount")
        this.intAdapter.toJson(writer, value_.amount)
        writer.name("description")
        this.nullableStringValueAdapter.toJson(writer, value_.description)
        writer.name("receiptUrl")
        this.nullableStringValueAdapter.toJson(writer, value_.receiptUrl)
        writer.name("responseMessage")
        this.nullableStringValueAdapter.toJson(writer, value_.responseMessage)
        writer.endObject()
    }
}
