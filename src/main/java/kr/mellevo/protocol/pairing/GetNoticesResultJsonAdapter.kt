/*
 * Converts a GetNoticesResult to and from a JSON object with the keys "notices" and "nextToken".
 * fromJson matches each key against options, hands the value to the child adapter for that field,
 * and records which keys it saw in a bit mask. toJson always writes both keys in a fixed order. If
 * any key is absent, the object is built through a reflected constructor that receives the mask,
 * and that constructor is looked up once and then reused.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

/**
 * moshi codegen 에 의해서 자동 생성됨.
 */
class GetNoticesResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetNoticesResult>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for notices, 1 for nextToken,
     * and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notices", "nextToken")

    private val listOfNoticeAdapter: JsonAdapter<List<Notice>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Notice::class.java,
        ),
        emptySet(),
        "notices",
    )

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(
        StringValue::class.java,
        emptySet(),
        "nextToken",
    )

    @Volatile
    private var constructorRef: Constructor<GetNoticesResult>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GetNoticesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetNoticesResult {
        reader.beginObject()
        var notices: List<Notice>? = null
        var nextToken: StringValue? = null
        // All bits start set, and reading a key clears its bit: bit 0 for notices, bit 1 for
        // nextToken. With both keys present, -1 and -2 and -3 gives -4.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notices = listOfNoticeAdapter.fromJson(reader)
                    // An explicit JSON null for notices is rejected instead of being stored.
                    if (notices == null) {
                        throw Util.unexpectedNull("notices", "notices", reader)
                    } else {
                        mask0 = mask0 and -2
                    }
                }

                1 -> {
                    nextToken = nullableStringValueAdapter.fromJson(reader)

                    // The bit is cleared even when nextToken is null, because the key was present.
                    mask0 = mask0 and -3
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both keys appeared. The cast holds because bit 0 is cleared only after a
        // non-null list is read.
        return if (mask0 == -4) {
            GetNoticesResult(
                notices as List<Notice>,
                nextToken,
            )
        } else {
            // Example: if only nextToken is sent, mask0 is -3 with bit 0 still set. That mask is
            // passed with a null marker, so the missing notices parameter is treated as unset.
            val localConstructor: Constructor<GetNoticesResult> = this.constructorRef ?: GetNoticesResult::class.java.getDeclaredConstructor(
                List::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

            localConstructor.newInstance(
                notices,
                nextToken,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetNoticesResult?) {
        if (value_ == null) {
            // A null value is refused here. Wrapping the adapter with nullSafe() lets it accept
            // null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notices")
        listOfNoticeAdapter.toJson(writer, value_.notices)
        writer.name("nextToken")
        nullableStringValueAdapter.toJson(writer, value_.nextToken)
        writer.endObject()
    }
}
