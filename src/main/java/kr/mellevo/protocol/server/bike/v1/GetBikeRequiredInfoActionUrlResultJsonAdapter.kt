/*
 * Reads and writes GetBikeRequiredInfoActionUrlResult as a JSON object with one nullable
 * "actionUrl" key holding a StringValue. fromJson records in a bit mask whether the key appeared.
 * When it did, the public constructor is called directly. When it did not, a cached reflective
 * constructor receives the mask, so the class's own default for actionUrl applies.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class GetBikeRequiredInfoActionUrlResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetBikeRequiredInfoActionUrlResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("actionUrl")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java, emptySet(), "actionUrl")

    @Volatile
    private var constructorRef: Constructor<GetBikeRequiredInfoActionUrlResult>? = null

    /**
     * 56 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetBikeRequiredInfoActionUrlResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetBikeRequiredInfoActionUrlResult {
        var actionUrl: StringValue? = null
        // Every bit starts set, meaning "use the default"; bit 0 stands for actionUrl.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionUrl = nullableStringValueAdapter.fromJson(reader)
                    // Clearing bit 0 marks actionUrl as supplied even when its JSON value is null:
                    // -1 and 1.inv() (which is -2) gives -2.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means actionUrl was supplied, so no default is needed. For example, {} leaves mask0
        // at -1 and takes the reflective path.
        if (mask0 == -2) {
            return GetBikeRequiredInfoActionUrlResult(
                actionUrl = actionUrl
            )
        } else {
            val localConstructor: Constructor<GetBikeRequiredInfoActionUrlResult> = this.constructorRef
                ?: GetBikeRequiredInfoActionUrlResult::class.java.getDeclaredConstructor(StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                actionUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetBikeRequiredInfoActionUrlResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionUrl")
        nullableStringValueAdapter.toJson(writer, value_.actionUrl)
        writer.endObject()
    }
}
