/*
 * Serializes SplashContentCache as a JSON object whose only recognised key is "contents", and
 * hands the array to a Moshi adapter for List<SplashContent>. fromJson skips unknown names and
 * clears bit 0 of mask0 when "contents" is read. When that key is absent, it calls the
 * default-argument constructor, so the list defaults to empty. toJson always writes the "contents"
 * key, even for an empty list.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class SplashContentCacheJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<kr.mellevo.socarapp4.pref.model.SplashContentCache>() {
    @JvmField
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("contents")

    @JvmField
    val contentsAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.List<kr.mellevo.socarapp4.pref.model.SplashContent>> =
            com.squareup.moshi.Types.newParameterizedType(kotlin.collections.List::class.java, kr.mellevo.socarapp4.pref.model.SplashContent::class.java, )
      .let { type -> moshi.adapter(type, emptySet(), "contents")  }

    @Volatile
    @JvmField
    var constructorRef: Constructor<kr.mellevo.socarapp4.pref.model.SplashContentCache>? = null

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: com.squareup.moshi.JsonReader): kr.mellevo.socarapp4.pref.model.SplashContentCache {
        var contents: kotlin.collections.List<kr.mellevo.socarapp4.pref.model.SplashContent>? = null

        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null "contents" value throws; only a missing key yields the empty default.
                    contents = contentsAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("contents", "contents", reader)
                    mask0 = mask0 and (0x1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"contents":[]} makes mask0 0xfffffffe and calls the constructor directly,
        // while {} keeps -1 and the else branch fills in the default.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return kr.mellevo.socarapp4.pref.model.SplashContentCache(
                contents = contents as kotlin.collections.List<kr.mellevo.socarapp4.pref.model.SplashContent>,
            )
        } else {
            val localConstructor: Constructor<kr.mellevo.socarapp4.pref.model.SplashContentCache> = this.constructorRef ?: kr.mellevo.socarapp4.pref.model.SplashContentCache::class.java.getDeclaredConstructor(kotlin.collections.List::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                contents,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: kr.mellevo.socarapp4.pref.model.SplashContentCache?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SplashContentCache)")
    }
}
