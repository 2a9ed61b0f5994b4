/*
 * Converts PostBikeCheckInResult to and from a JSON object with one optional key, "actionUrl",
 * whose value goes through Moshi's StringValue adapter. fromJson records in a bit mask whether the
 * key appeared. If it did, fromJson uses the plain constructor; if not, it uses a cached
 * reflective constructor that applies the Kotlin default.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class PostBikeCheckInResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostBikeCheckInResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("actionUrl")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "actionUrl")

    @Volatile
    private var constructorRef: Constructor<PostBikeCheckInResult>? = null

    override fun fromJson(reader: JsonReader): PostBikeCheckInResult {
        var actionUrl: StringValue? = null
        // Bit 0 is cleared once actionUrl is read, even when its JSON value is null, so after the
        // loop -2 means present and -1 means absent.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionUrl = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -2) {
            return PostBikeCheckInResult(
                actionUrl = actionUrl,
            )
        }
        // Properties left out of the JSON take their default values via the synthetic constructor.
        val localConstructor: Constructor<PostBikeCheckInResult> =
            this.constructorRef
                ?: PostBikeCheckInResult::class.java
                    .getDeclaredConstructor(
                        StringValue::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Mask -1 keeps bit 0 set, so the constructor ignores the null actionUrl argument and uses
        // the declared default; the last null fills the marker parameter.
        return localConstructor.newInstance(actionUrl, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostBikeCheckInResult?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionUrl")
        nullableStringValueAdapter.toJson(writer, value_.actionUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostBikeCheckInResult)"
}
