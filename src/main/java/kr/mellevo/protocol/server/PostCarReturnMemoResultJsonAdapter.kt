/*
 * Reads and writes PostCarReturnMemoResult as a JSON object whose only key is "memo", giving the
 * nested value to Moshi's CarReturnMemo adapter. While reading, a bitmask notes whether the key
 * was present, and the result is built by the plain constructor or, when the key is missing, by
 * Kotlin's default-arguments constructor, which is looked up reflectively once and cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PostCarReturnMemoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCarReturnMemoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarReturnMemoAdapter: JsonAdapter<CarReturnMemo?> =
        moshi.adapter(CarReturnMemo::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<PostCarReturnMemoResult>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostCarReturnMemoResult").append(')')
    }

    override fun fromJson(reader: JsonReader): PostCarReturnMemoResult {
        var memo: CarReturnMemo? = null
        // All bits start set, and bit 0 is cleared once "memo" is read, even when the value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memo = nullableCarReturnMemoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Any other key is skipped along with its value instead of failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with "memo" gives -1 and ~1 = -2, which is 0xfffffffe, and takes
        // this branch, while an empty object keeps -1 and falls to the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return PostCarReturnMemoResult(
                memo = memo
            )
        } else {
            // Mask -1 makes this constructor fill memo with its default of null, and the volatile
            // cache keeps later reads from repeating the lookup.
            val localConstructor: Constructor<PostCarReturnMemoResult> =
                this.constructorRef ?: PostCarReturnMemoResult::class.java.getDeclaredConstructor(
                    CarReturnMemo::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                memo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostCarReturnMemoResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "memo" is always written, and the nested adapter decides how a null value is written.
        writer.name("memo")
        nullableCarReturnMemoAdapter.toJson(writer, value.memo)
        writer.endObject()
    }
}
