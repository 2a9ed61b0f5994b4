/*
 * Converts between JSON and GetNoticeResult, whose "notice" key is optional. fromJson records in a
 * bitmask whether the key was seen. If it was seen, the primary constructor is called directly. If
 * not, a reflective synthetic constructor applies the Kotlin default instead, and that constructor
 * is cached in constructorRef. toJson always writes the key, passing null notices to the nullable
 * adapter.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetNoticeResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetNoticeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notice")
    private val nullableNoticeAdapter: JsonAdapter<Notice?> = moshi.adapter(Notice::class.java,
            emptySet(), "notice")

    override fun toString(): String = buildString(capacity = 37) {
            append("GeneratedJsonAdapter(").append("GetNoticeResult").append(')') }

    /**
     * Concurrent first calls may each look up the constructor; the last write wins and each finds
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetNoticeResult>? = null

    override fun fromJson(reader: JsonReader): GetNoticeResult {
        var notice: Notice? = null
        // A set bit means that parameter still needs its default; all bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notice = nullableNoticeAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // counts as given.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, meaning notice was given. For example,
        // {"notice":null} takes this path with notice = null.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetNoticeResult(
                notice = notice
            )
        } else {
            // The synthetic constructor takes the notice, the int mask and a marker. A mask of -1
            // keeps bit 0 set, which tells it to use the declared default for notice.
            val localConstructor = this.constructorRef ?:
                GetNoticeResult::class.java.getDeclaredConstructor(Notice::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker slot.
            return localConstructor.newInstance(
                notice,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetNoticeResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notice")
        nullableNoticeAdapter.toJson(writer, value.notice)
        writer.endObject()
    }
}
