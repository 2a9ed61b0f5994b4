/*
 * Maps the "carClass" JSON key to and from GetCarClassDetailResult for Moshi. fromJson records in
 * a bit mask whether the key appeared, then either calls the primary constructor or, if the key
 * was absent, calls a defaults constructor that it looks up by reflection and caches in
 * constructorRef. toJson rejects a null result.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarClassDetailResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetCarClassDetailResult>() {

    /**
     * selectName matches each name against this list, giving 0 for "carClass" and -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carClass")

    private val nullableCarClassDetailAdapter: JsonAdapter<CarClassDetail?> =
        moshi.adapter(CarClassDetail::class.java, emptySet(), "carClass")

    @Volatile
    private var constructorRef: Constructor<GetCarClassDetailResult>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetCarClassDetailResult)"
    }

    override fun fromJson(reader: JsonReader): GetCarClassDetailResult {
        var carClass: CarClassDetail? = null
        // Bit 0 of the mask tracks carClass: -1 starts with every bit set, and reading the key
        // clears bit 0 even when its value is JSON null.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carClass = nullableCarClassDetailAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"carClass":{...}} ends with the mask at 0xfffffffe, so the direct call
        // runs, while {} leaves the mask at -1 and takes the reflective path.
        if (_mask0 == 0xfffffffe.toInt()) {
            return GetCarClassDetailResult(
                carClass = carClass
            )
        } else {
            val localConstructor: Constructor<GetCarClassDetailResult> = constructorRef ?:
                GetCarClassDetailResult::class.java.getDeclaredConstructor(CarClassDetail::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            // The mask tells the constructor which parameters to replace with their defaults, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                carClass,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetCarClassDetailResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carClass")
        nullableCarClassDetailAdapter.toJson(writer, value_.carClass)
        writer.endObject()
    }
}
