/*
 * Converts GetPrefValueResult to and from a JSON object with one property, serialized, whose value
 * is handled by the Moshi adapter for StringValue. fromJson uses a bitmask to record whether the
 * property appeared. It then calls either the regular constructor or Kotlin's synthetic defaults
 * constructor, which is looked up once by reflection and cached. toJson always writes the
 * serialized name and rejects a null result object.
 */
package kr.mellevo.protocol.mobile.webbridge.storage.pref.item

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class GetPrefValueResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPrefValueResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("serialized")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "serialized")

    @Volatile
    private var constructorRef: Constructor<GetPrefValueResult>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetPrefValueResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPrefValueResult {
        var serialized: StringValue? = null
        // a cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    serialized = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1, reading serialized clears bit 0 and gives -2. So -2 means the key was
        // present, even with an explicit JSON null, and the regular constructor can take the read
        // value.
        if (mask0 == -2) {
            return GetPrefValueResult(
                    serialized = serialized
            )
        } else {
            // missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<GetPrefValueResult> = this.constructorRef
                    ?: GetPrefValueResult::class.java.getDeclaredConstructor(StringValue::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // A mask of -1 keeps bit 0 set, which tells the synthetic constructor to use the
            // declared default for serialized; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    serialized,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetPrefValueResult?) {
        // Nullable values have to go through a nullSafe() wrapper, which handles null before this
        // adapter is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serialized")
        nullableStringValueAdapter.toJson(writer, value_.serialized)
        writer.endObject()
    }
}
