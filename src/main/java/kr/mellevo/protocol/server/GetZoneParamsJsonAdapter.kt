/*
 * Converts GetZoneParams to and from JSON with Moshi, treating zoneId as required and interval as
 * optional. fromJson reads the known keys, skips the others, and tracks in a bit mask whether
 * interval was given. zoneId has no bit because it has no default. The result comes from the plain
 * constructor when interval was present, and otherwise from a cached reflective constructor that
 * applies interval's default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

/**
 * [JsonAdapter] for [GetZoneParams].
 */
class GetZoneParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetZoneParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("zoneId", "interval")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zoneId")

    private val nullableIntervalAdapter: JsonAdapter<Interval?> =
        moshi.adapter(Interval::class.java, emptySet(), "interval")

    @Volatile
    private var constructorRef: Constructor<GetZoneParams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(GetZoneParams)"

    @Suppress("MagicNumber")
    override fun fromJson(reader: JsonReader): GetZoneParams {
        // This stays nullable so that a missing zoneId can be detected after the loop and reported
        // with missingProperty.
        var zoneId: String? = null
        var interval: Interval? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key
                    // fails later; if the key repeats, the last value wins.
                    zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zoneId", "zoneId", reader
                    )
                }
                1 -> {
                    interval = nullableIntervalAdapter.fromJson(reader)
                    // Bit 1 matches interval's position as the second constructor parameter.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"zoneId":"a","interval":null} clears bit 1, giving 0xfffffffd, so the plain
        // constructor gets interval = null; {"zoneId":"a"} leaves the mask at -1, and interval
        // takes its declared default of null.
        return if (mask0 == 0xfffffffd.toInt()) {
            GetZoneParams(
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                interval = interval
            )
        } else {
            // The constructor is looked up once and stored in constructorRef, so later decodes
            // skip the reflective search.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef
                ?: GetZoneParams::class.java.getDeclaredConstructor(
                    String::class.java,
                    Interval::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
                interval,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetZoneParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        // Both keys are always written, and a null interval is handed to the nullable adapter
        // rather than skipped here.
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, value.interval)
        writer.endObject()
    }
}
