/*
 * Converts RemoveAdditionalDriverResult to and from JSON, with one nullable additionalDriver field
 * handled by Moshi's AdditionalDriver adapter. While reading, a bitmask records whether the key
 * appeared. If it appeared, the normal constructor is called. Otherwise the synthetic defaults
 * constructor is called through reflection, so the Kotlin default applies. Writing always emits
 * the key, even when its value is null.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.AdditionalDriver

class RemoveAdditionalDriverResultJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveAdditionalDriverResult>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("additionalDriver")

    private val nullableAdditionalDriverAdapter: JsonAdapter<AdditionalDriver?> =
        moshi.adapter(AdditionalDriver::class.java, emptySet(), "additionalDriver")

    /**
     * Holds the defaults constructor once it has been looked up. It is volatile so a value set by
     * one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<RemoveAdditionalDriverResult>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("RemoveAdditionalDriverResult").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoveAdditionalDriverResult {
        var _additionalDriver: AdditionalDriver? = null
        // Bit 0 set means additionalDriver still needs its default, and all bits start set.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _additionalDriver = nullableAdditionalDriverAdapter.fromJson(reader)
                    // Clearing bit 0 marks the key as seen even when its value is JSON null, so
                    // the mask goes from -1 to -2.
                    _mask0 = _mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means the only defaulted parameter was supplied, so the plain constructor
        // is enough.
        return if (_mask0 == -2) {
            RemoveAdditionalDriverResult(
                additionalDriver = _additionalDriver
            )
        } else {
            // When the key is absent the mask stays -1. The synthetic constructor receives it with
            // a null marker and fills additionalDriver with its default.
            val localConstructor: Constructor<RemoveAdditionalDriverResult> = constructorRef
                ?: RemoveAdditionalDriverResult::class.java.getDeclaredConstructor(AdditionalDriver::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                _additionalDriver,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoveAdditionalDriverResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("additionalDriver")
        nullableAdditionalDriverAdapter.toJson(writer, value.additionalDriver)
        writer.endObject()
    }
}
