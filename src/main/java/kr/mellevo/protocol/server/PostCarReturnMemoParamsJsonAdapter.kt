/*
 * Converts PostCarReturnMemoParams to and from a JSON object with one optional "memo" key, passing
 * the nested value to Moshi's CarReturnMemoRequest adapter. fromJson uses a bitmask to record
 * whether the key appeared, then builds the object either with the plain constructor or with
 * Kotlin's default-arguments constructor, which it finds once by reflection and caches.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PostCarReturnMemoParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCarReturnMemoParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("memo")

    private val nullableCarReturnMemoRequestAdapter: JsonAdapter<CarReturnMemoRequest?> =
        moshi.adapter(CarReturnMemoRequest::class.java, emptySet(), "memo")

    @Volatile
    private var constructorRef: Constructor<PostCarReturnMemoParams>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PostCarReturnMemoParams").append(')')
    }

    override fun fromJson(reader: JsonReader): PostCarReturnMemoParams {
        var memo: CarReturnMemoRequest? = null
        // Every bit starts set, and clearing bit 0 records that "memo" was read, even when its
        // value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    memo = nullableCarReturnMemoRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"memo":{...}} gives -1 and ~1 = -2, which equals 0xfffffffe, so the plain
        // constructor runs, while {} leaves -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return PostCarReturnMemoParams(
                memo = memo
            )
        } else {
            // Mask -1 tells this constructor to use memo's default of null, and the volatile cache
            // lets later calls reuse the lookup.
            val localConstructor: Constructor<PostCarReturnMemoParams> =
                this.constructorRef ?: PostCarReturnMemoParams::class.java.getDeclaredConstructor(
                    CarReturnMemoRequest::class.java,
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

    override fun toJson(writer: JsonWriter, value: PostCarReturnMemoParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when memo is null, and the nested adapter decides how that null
        // is written.
        writer.name("memo")
        nullableCarReturnMemoRequestAdapter.toJson(writer, value.memo)
        writer.endObject()
    }
}
