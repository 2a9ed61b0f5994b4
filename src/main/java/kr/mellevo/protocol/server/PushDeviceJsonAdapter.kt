/*
 * Reads and writes PushDevice as a JSON object with keys os and pushToken, passing each value to
 * an adapter obtained from the Moshi instance. While reading, a bit mask records whether os was
 * present. If it was, the primary constructor is called directly. Otherwise a cached reflective
 * constructor receives the mask, so the Kotlin default for os applies. Unknown keys are skipped,
 * and null values or a missing pushToken raise errors.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Os

class PushDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<PushDevice>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is os, 1 is pushToken, and -1
     * is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("os", "pushToken")

    private val osAdapter: JsonAdapter<Os> = moshi.adapter(Os::class.java, emptySet(), "os")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pushToken")

    /**
     * The constructor is looked up on first need and then shared across threads, so concurrent
     * readers at worst repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PushDevice>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PushDevice").append(')')
    }

    override fun fromJson(reader: JsonReader): PushDevice {
        var os: Os? = null
        var pushToken: String? = null
        // The mask starts with all bits set; a cleared bit 0 means os was read, so its default
        // must not be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    os = osAdapter.fromJson(reader)
                    if (os == null) {
                        throw Util.unexpectedNull("os", "os", reader)
                    }
                    // Clearing bit 0 turns -1 into 0xfffffffe, which is the value tested after the
                    // loop.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> pushToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pushToken", "pushToken", reader)
                -1 -> {
                    // A name not in options is dropped along with its value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This test is true only when os was read, so every parameter has a value, the plain
        // constructor is enough and the cast cannot fail.
        return if (mask0 == 0xfffffffe.toInt()) {

            PushDevice(
                os = os as Os,
                pushToken = pushToken ?: throw Util.missingProperty("pushToken", "pushToken",
                    reader)
            )
        } else {
            // Here os was absent, so the synthetic default constructor is used; it takes the mask,
            // whose set bit 0 selects the default for os, plus a null marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    PushDevice::class.java.getDeclaredConstructor(Os::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // os is null here and is replaced by its default because its mask bit is still set,
            // while pushToken remains required.
            localConstructor.newInstance(
                os,
                pushToken ?: throw Util.missingProperty("pushToken", "pushToken", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushDevice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written in a fixed order, and os is included even when it equals
        // its default.
        writer.beginObject()
        writer.name("os")
        osAdapter.toJson(writer, value_.os)
        writer.name("pushToken")
        stringAdapter.toJson(writer, value_.pushToken)
        writer.endObject()
    }
}
