/*
 * Converts GetNoticeResult to and from a JSON object with the single key "notice", handing the
 * value to Moshi's Notice adapter. While reading, a bitmask records whether "notice" was present.
 * If it was, the primary constructor is called directly. If not, a cached reflective constructor
 * receives the mask so that GetNoticeResult fills in its own default. Writing always names
 * "notice", even when the value is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetNoticeResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetNoticeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notice")

    private val nullableNoticeAdapter: JsonAdapter<Notice?> = moshi.adapter(Notice::class.java, emptySet(), "notice")

    /**
     * Volatile makes a constructor found on one thread visible to the others. Two threads racing
     * here only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetNoticeResult>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetNoticeResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetNoticeResult {
        var notice: Notice? = null
        // All bits start set, meaning every field is missing; clearing bit 0 once "notice" is read
        // turns -1 into -2.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notice = nullableNoticeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"notice":{...}} leaves mask at -2 and takes this path, while {} keeps it
        // at -1 and falls through.
        if (mask == -2) {
            return GetNoticeResult(notice)
        }

        // 읽지 못한 필드는 기본값 생성자를 통해 기본값으로 채웁니다.
        val localConstructor = constructorRef
            ?: GetNoticeResult::class.java.getDeclaredConstructor(
                Notice::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // The trailing null fills the marker parameter that only identifies the defaults
        // constructor.
        return localConstructor.newInstance(notice, mask, null)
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
