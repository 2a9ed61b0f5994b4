/*
 * Converts UpdateCorpGroupResult to and from JSON, handing the nested corpGroup value to Moshi's
 * CorpGroup adapter. fromJson reads one object and uses a bit mask to record whether the corpGroup
 * key appeared. It then builds the result through the primary constructor, or through the Kotlin
 * default-argument constructor, which it finds by reflection and caches in constructorRef. toJson
 * always writes the single corpGroup key.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCorpGroupResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCorpGroupResult>() {
    /**
     * selectName returns 0 for corpGroup and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroup")

    private val nullableCorpGroupAdapter: JsonAdapter<CorpGroup?> =
        moshi.adapter(CorpGroup::class.java, emptySet(), "corpGroup")

    /**
     * The capacity of 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateCorpGroupResult").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCorpGroupResult {
        var corpGroup: CorpGroup? = null

        // All bits set means every parameter still takes its default; bit 0 is cleared once
        // corpGroup is read, even when its JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corpGroup = nullableCorpGroupAdapter.fromJson(reader)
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
        // If the key was present, the mask equals 0xfffffffe and the value as read, including an
        // explicit null, goes straight to the constructor; if it was absent, the mask stays -1 and
        // bit 0 tells the synthetic constructor to apply the default.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateCorpGroupResult(
                corpGroup = corpGroup,
            )
        } else {
            val localConstructor: Constructor<UpdateCorpGroupResult> = this.constructorRef ?:
                UpdateCorpGroupResult::class.java.getDeclaredConstructor(CorpGroup::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                corpGroup,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpGroupResult?) {
        // Null results must be handled by a nullSafe wrapper, not by this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("corpGroup")
        nullableCorpGroupAdapter.toJson(writer, value_.corpGroup)
        writer.endObject()
    }

    /**
     * Caches the reflective constructor lookup so that it normally runs once per adapter.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCorpGroupResult>? = null
}
