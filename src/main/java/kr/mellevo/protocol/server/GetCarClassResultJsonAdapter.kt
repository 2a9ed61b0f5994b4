/*
 * Converts GetCarClassResult to and from a JSON object with the optional properties carClass and
 * durationRange. Reading records in a two-bit mask which properties appeared. When both did, the
 * primary constructor is called; otherwise a cached reflective constructor applies the class's
 * defaults for the missing ones. Unknown names are skipped, and writing emits both names in a
 * fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.LongRange

class GetCarClassResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarClassResult>() {

    /**
     * Indices 0 and 1 here correspond to the when branches in fromJson, so the order must match.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("carClass", "durationRange")

    private val nullableCarClassAdapter: JsonAdapter<CarClass?> = moshi
        .adapter(CarClass::class.java, emptySet(), "carClass")

    private val nullableLongRangeAdapter: JsonAdapter<LongRange?> = moshi
        .adapter(LongRange::class.java, emptySet(), "durationRange")

    /**
     * Looked up once, the first time the reflective path is taken, and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarClassResult>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GetCarClassResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarClassResult {
        var carClass: CarClass? = null
        var durationRange: LongRange? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    carClass = nullableCarClassAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    durationRange = nullableLongRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both names were seen; an explicit JSON null
        // still counts as seen and is passed through as null.
        if (mask0 == 0xfffffffc.toInt()) {
            return GetCarClassResult(
                carClass = carClass,
                durationRange = durationRange,
            )
        }
        // For example, with only carClass present, mask0 = -1 and 0x1.inv() = 0xfffffffe: bit 1
        // stays set, so the constructor uses the default for durationRange and ignores the null
        // passed in its place.
        val localConstructor: Constructor<GetCarClassResult> = this.constructorRef
            ?: GetCarClassResult::class.java.getDeclaredConstructor(
                CarClass::class.java,
                LongRange::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            carClass,
            durationRange,
            mask0,
            null,
        )
    }

    /**
     * Null properties are handed to the nullable adapters, so their output depends on the writer's
     * null serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: GetCarClassResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carClass")
        nullableCarClassAdapter.toJson(writer, value_.carClass)
        writer.name("durationRange")
        nullableLongRangeAdapter.toJson(writer, value_.durationRange)
        writer.endObject()
    }
}
