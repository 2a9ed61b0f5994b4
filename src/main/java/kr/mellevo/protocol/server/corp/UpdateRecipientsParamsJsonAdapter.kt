/*
 * Converts UpdateRecipientsParams to and from a JSON object whose one key, "recipients", holds an
 * array of strings. fromJson rejects an explicit null there but treats a missing key as a request
 * for the default. It records presence in a bitmask, and uses the cached reflective defaults
 * constructor when the key was absent.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateRecipientsParamsJsonAdapter constructor(moshi: Moshi) : JsonAdapter<UpdateRecipientsParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipients")

    /**
     * The adapter is built for the parameterized type List<String>, so each array element is
     * decoded as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "recipients")

    @Volatile
    private var constructorRef: Constructor<UpdateRecipientsParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UpdateRecipientsParams)"

    override fun fromJson(reader: JsonReader): UpdateRecipientsParams {
        var recipients: List<String>? = null
        // Bit 0 is cleared once "recipients" has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The property is non-null, so a JSON null fails with a JsonDataException
                    // naming "recipients" instead of being stored.
                    recipients = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipients",
                            "recipients", reader)
                    mask0 = mask0 and 1.inv()
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "recipients" was read. Because the bit is cleared only after a non-null
        // assignment, the cast below cannot meet null.
        if (mask0 == -2) {
            return UpdateRecipientsParams(
                recipients = recipients as List<String>
            )
        }
        // Absent properties take their defaults through the synthetic defaults constructor
        val localConstructor: Constructor<UpdateRecipientsParams> = this.constructorRef
            ?: UpdateRecipientsParams::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With mask0 at -1, the constructor uses the default empty list in place of the still-null
        // local.
        return localConstructor.newInstance(recipients, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateRecipientsParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipients")
        // The key is written even when the list is empty.
        listOfStringAdapter.toJson(writer, value_.recipients)
        writer.endObject()
    }
}
