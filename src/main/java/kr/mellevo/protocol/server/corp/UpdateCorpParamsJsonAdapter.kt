/*
 * Converts UpdateCorpParams to and from JSON, handing the nested corp value to Moshi's
 * UpdateCorpRequest adapter. fromJson skips unknown names and clears bit 0 of a mask when the corp
 * key is read. That mask decides between the primary constructor and the reflective
 * default-argument constructor, which is cached in constructorRef. toJson always writes the corp
 * key.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCorpParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCorpParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corp")

    private val nullableUpdateCorpRequestAdapter: JsonAdapter<UpdateCorpRequest?> =
        moshi.adapter(UpdateCorpRequest::class.java, emptySet(), "corp")

    /**
     * The capacity of 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UpdateCorpParams").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCorpParams {
        var corp: UpdateCorpRequest? = null

        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is corp; -1 marks a name not in options, whose name and value are both
            // skipped so that extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> {
                    corp = nullableUpdateCorpRequestAdapter.fromJson(reader)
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
        // With corp present the mask is 0xfffffffe; with it absent the mask stays -1 and the
        // synthetic constructor substitutes the null default.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateCorpParams(
                corp = corp,
            )
        } else {
            val localConstructor: Constructor<UpdateCorpParams> = this.constructorRef ?:
                UpdateCorpParams::class.java.getDeclaredConstructor(UpdateCorpRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                corp,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpParams?) {
        // Callers needing to write null must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("corp")
        nullableUpdateCorpRequestAdapter.toJson(writer, value_.corp)
        writer.endObject()
    }

    /**
     * Volatile so that a constructor stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCorpParams>? = null
}
