/*
 * Reads and writes EditBusinessProfileParams as a JSON object with the keys id, cardId, email and
 * autoSendEmail, passing each value to an adapter obtained from the supplied Moshi. fromJson
 * collects the fields in any order and records in a bit mask which optional keys appeared. It then
 * either calls the primary constructor directly, or looks up, caches and invokes the defaults
 * constructor so that absent keys take their declared defaults. toJson writes all four keys in a
 * fixed order.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

internal class EditBusinessProfileParamsJsonAdapter(moshi: Moshi) : JsonAdapter<EditBusinessProfileParams>() {
    /**
     * Option indices 0 to 3 match the branches in fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cardId", "email", "autoSendEmail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "cardId")

    private val nullableBoolValueAdapter: JsonAdapter<BoolValue?> =
        moshi.adapter(BoolValue::class.java, emptySet(), "autoSendEmail")

    /**
     * Cached defaults constructor. If two threads race, each does the same reflective lookup and
     * stores an equivalent result, so this field only saves repeated lookups.
     */
    @Volatile
    private var constructorRef: Constructor<EditBusinessProfileParams>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("EditBusinessProfileParams").append(')')
    }

    override fun fromJson(reader: JsonReader): EditBusinessProfileParams {
        var id: String? = null
        var cardId: StringValue? = null
        var email: StringValue? = null
        var autoSendEmail: BoolValue? = null
        // A cleared bit marks an optional property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped together with their values, so extra fields do
            // not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails here, while an absent id fails later with
                    // a missing-property error.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    cardId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    email = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    autoSendEmail = nullableBoolValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 1, 2 and 3 were all cleared, meaning every optional key
        // appeared; bit 0 belongs to id and is never cleared. For example, with only id and cardId
        // present the mask is 0xfffffffd, so bits 2 and 3 stay set and the else branch lets the
        // constructor default email and autoSendEmail.
        if (mask0 == 0xfffffff1.toInt()) {
            return EditBusinessProfileParams(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                cardId = cardId,
                email = email,
                autoSendEmail = autoSendEmail
            )
        } else {
            // Some properties are missing: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<EditBusinessProfileParams> =
                this.constructorRef ?: EditBusinessProfileParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    StringValue::class.java,
                    StringValue::class.java,
                    BoolValue::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                cardId,
                email,
                autoSendEmail,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EditBusinessProfileParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("cardId")
        nullableStringValueAdapter.toJson(writer, value_.cardId)

        writer.name("email")
        nullableStringValueAdapter.toJson(writer, value_.email)

        writer.name("autoSendEmail")
        nullableBoolValueAdapter.toJson(writer, value_.autoSendEmail)

        writer.endObject()
    }
}
