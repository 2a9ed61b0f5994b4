/*
 * Converts MarkerImageDataMap to and from a JSON object whose only recognised key is "data", and
 * hands the map itself to a Moshi adapter for Map<String, MarkerImageDataSet>. fromJson matches
 * names against the options table and records in a bit mask which fields arrived. It then builds
 * the object either directly or through the Kotlin default-argument constructor, so a missing
 * "data" becomes an empty map. toJson always writes the "data" key.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class MarkerImageDataMapJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<kr.mellevo.socarapp4.pref.model.MarkerImageDataMap>() {
    @JvmField
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("data")

    @JvmField
    val dataAdapter: com.squareup.moshi.JsonAdapter<kotlin.collections.Map<String, kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet>> =
            com.squareup.moshi.Types.newParameterizedType(kotlin.collections.Map::class.java, String::class.java, kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet::class.java, )
      .let { type -> moshi.adapter(type, emptySet(), "data")  }

    /**
     * Caches the synthetic default-argument constructor after its first reflective lookup; two
     * threads may both look it up, and each stores an equal Constructor.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<kr.mellevo.socarapp4.pref.model.MarkerImageDataMap>? = null

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: com.squareup.moshi.JsonReader): kr.mellevo.socarapp4.pref.model.MarkerImageDataMap {
        var data: kotlin.collections.Map<String, kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet>? = null

        // Every bit starts set; reading "data" clears bit 0, and a bit still set tells the
        // default-argument constructor to use the declared default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than falling back to the empty map; only
                    // an absent key gets the default.
                    data = dataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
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
        // Example: {"data":{}} leaves mask0 at 0xfffffffe and takes the direct constructor, while
        // {} or {"other":1} keeps -1 and goes through reflection.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return kr.mellevo.socarapp4.pref.model.MarkerImageDataMap(
                data = data as kotlin.collections.Map<String, kr.mellevo.socarapp4.common.model.marker.image.MarkerImageDataSet>,
            )
        } else {
            val localConstructor: Constructor<kr.mellevo.socarapp4.pref.model.MarkerImageDataMap> = this.constructorRef ?: kr.mellevo.socarapp4.pref.model.MarkerImageDataMap::class.java.getDeclaredConstructor(kotlin.collections.Map::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: kr.mellevo.socarapp4.pref.model.MarkerImageDataMap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MarkerImageDataMap)")
    }
}
