/*
 * Converts ErrorDTO to and from a JSON object with code, message and extra fields, passing each
 * value to an adapter taken from the Moshi instance. Reading collects fields into locals and
 * records in a bit mask which of code and extra were seen. It then calls either the plain
 * constructor or a defaults constructor found by reflection and cached after first use. Writing
 * always emits all three fields in a fixed order.
 */
package kr.mellevo.protocol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorDTO>() {

    /**
     * The name order sets the selectName indices: 0 for code, 1 for message, 2 for extra.
     * Reordering the names would route values into the wrong field.
     */
    private val options = JsonReader.Options.of("code", "message", "extra")

    private val errorCodeAdapter: JsonAdapter<ErrorCode> =
        moshi.adapter(ErrorCode::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java
        ),
        emptySet(),
        "extra"
    )

    /**
     * Volatile so that a constructor found on one thread is visible to others. A race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorDTO>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ErrorDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorDTO? {
        // All bits start set, and a set bit at position 0 or 2 means code or extra was not read
        // and takes its default. Reading both gives -1 & ~1 & ~4 = 0xFFFFFFFA.
        var mask = -1
        var code: ErrorCode? = null
        var message: String? = null
        var extra: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = errorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> {
                    extra = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra", reader)
                    mask = mask and 0x00000004.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both defaulted parameters (code and extra) were read, so the primary constructor can be used
        return if (mask == 0xFFFFFFFA.toInt()) {
            ErrorDTO(code!!, message ?: throw Util.missingProperty("message", "message", reader), extra!!)
        }
        else {
            // This branch runs when code or extra is absent. For example, reading only code leaves
            // the mask at 0xFFFFFFFE, and its bit 2 makes the Kotlin synthetic defaults
            // constructor fill in extra; that constructor takes the three fields, the mask and a
            // null marker.
            val constructor = constructorRef ?: ErrorDTO::class.java.getDeclaredConstructor(
                ErrorCode::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(code, message ?: throw Util.missingProperty("message", "message", reader), extra, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, dto: ErrorDTO?) {
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        errorCodeAdapter.toJson(writer, dto.code)
        writer.name("message")
        stringAdapter.toJson(writer, dto.message)
        writer.name("extra")
        mapOfStringStringAdapter.toJson(writer, dto.extra)
        writer.endObject()
    }
}
