/*
 * Reads and writes DownloadCorpFmsExcelParams as a JSON object whose one known key, "interval",
 * goes through a delegated Interval adapter. fromJson notes in a bit mask whether the key
 * appeared. If it appeared, fromJson calls the constructor directly. If not, it calls Kotlin's
 * default-argument constructor so the class's own default applies; that constructor is found by
 * reflection once and cached.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Interval

class DownloadCorpFmsExcelParamsJsonAdapter(moshi: Moshi) : JsonAdapter<DownloadCorpFmsExcelParams>() {
    /**
     * Filled on the first read that lacks "interval"; volatile so other threads see the stored
     * reference, and racing first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DownloadCorpFmsExcelParams>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("interval")
    private val nullableIntervalAdapter: JsonAdapter<Interval?> = moshi.adapter(Interval::class.java, emptySet(), "interval")

    override fun toString(): String {
        // 48 is the exact output length: 21 for "GeneratedJsonAdapter(", 26 for the class name, 1
        // for ")".
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("DownloadCorpFmsExcelParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DownloadCorpFmsExcelParams {
        // All bits start set; reading "interval" clears bit 0, even when its JSON value is null.
        var mask0 = -1
        var interval: Interval? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // interval
                    interval = nullableIntervalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Mask 0xfffffffe means the key was present, so its value, possibly null, is passed as is;
        // for {} the mask stays -1 and the default-argument constructor applies the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            DownloadCorpFmsExcelParams(
                interval = interval,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DownloadCorpFmsExcelParams> = this.constructorRef ?:
            DownloadCorpFmsExcelParams::class.java.getDeclaredConstructor(Interval::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                interval,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: DownloadCorpFmsExcelParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("interval")
        nullableIntervalAdapter.toJson(writer, params.interval)
        writer.endObject()
    }
}
