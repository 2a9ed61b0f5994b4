/*
 * Reads and writes UpdateCorpGroupParams as a JSON object whose only key is corpGroup, and hands
 * its value to the Moshi adapter for UpdateCorpGroupRequest. A bitmask records whether the key was
 * seen. fromJson uses it to pick either the plain constructor or a cached reflective constructor
 * that fills in Kotlin defaults.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCorpGroupParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCorpGroupParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroup")

    private val nullableUpdateCorpGroupRequestAdapter: JsonAdapter<UpdateCorpGroupRequest?> =
        moshi.adapter(UpdateCorpGroupRequest::class.java, emptySet(), "corpGroup")

    /**
     * Cached after the first reflective lookup, so later reads with a missing key skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCorpGroupParams>? = null

    override fun fromJson(reader: JsonReader): UpdateCorpGroupParams {
        var corpGroup: UpdateCorpGroupRequest? = null
        // -1 means every bit is set, and reading corpGroup clears bit 0 whether its value is an
        // object or JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Names other than corpGroup yield -1 and their values are skipped, so extra fields in
            // the input do not fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    corpGroup = nullableUpdateCorpGroupRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // For example, {"corpGroup":{...}} gives mask0 -2, which matches 0xfffffffe, so the
        // constructor runs directly. An input of {} keeps -1, and the set bit makes the defaults
        // constructor use the null default for corpGroup.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UpdateCorpGroupParams(
                corpGroup = corpGroup,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: UpdateCorpGroupParams::class.java.getDeclaredConstructor(
                UpdateCorpGroupRequest::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                corpGroup,
                mask0,
                null, // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpGroupParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroup")
        nullableUpdateCorpGroupRequestAdapter.toJson(writer, value_.corpGroup)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateCorpGroupParams").append(')')
    }
}
