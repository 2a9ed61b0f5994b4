/*
 * Moshi adapter that reads and writes UpdateCorpGroupMemberParams as a JSON object with the single
 * key corpGroupMember. Reading tracks which properties appeared in a bit mask; when all did, the
 * primary constructor is called, otherwise a reflectively found synthetic constructor receives the
 * mask so the Kotlin default is used for absent ones. That constructor is looked up on first need
 * and cached in constructorRef for later reads.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UpdateCorpGroupMemberParamsJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCorpGroupMemberParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("corpGroupMember")

    private val nullableUpdateCorpGroupMemberRequestAdapter: JsonAdapter<UpdateCorpGroupMemberRequest?> =
        moshi.adapter(UpdateCorpGroupMemberRequest::class.java, emptySet(), "corpGroupMember")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race at worst
     * performs the lookup twice.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateCorpGroupMemberParams>? = null

    override fun fromJson(reader: JsonReader): UpdateCorpGroupMemberParams = reader.run {
        var corpGroupMember: UpdateCorpGroupMemberRequest? = null

        // One bit per property is cleared once it has been read; -2 means every property was present.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }
                0 -> {
                    corpGroupMember = nullableUpdateCorpGroupMemberRequestAdapter.fromJson(reader)
                    // Runs even when the value read is an explicit null, so the key counts as
                    // present; one such key takes mask0 from -1 to -2.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        endObject()
        if (mask0 == -2) {
            UpdateCorpGroupMemberParams(
                corpGroupMember = corpGroupMember
            )
        } else {
            // Missing properties are filled in by the synthetic constructor that applies the defaults.
            val localConstructorRef = this@UpdateCorpGroupMemberParamsJsonAdapter.constructorRef
            // The parameter list is the declared property type followed by an int mask and the
            // marker type that the synthetic default-arguments constructor takes.
            val constructor: Constructor<UpdateCorpGroupMemberParams> = localConstructorRef ?: UpdateCorpGroupMemberParams::class.java.getDeclaredConstructor(
                kr.mellevo.protocol.server.corp.UpdateCorpGroupMemberRequest::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@UpdateCorpGroupMemberParamsJsonAdapter.constructorRef = it }
            constructor.newInstance(
                corpGroupMember,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCorpGroupMemberParams?): Unit = writer.run {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("corpGroupMember")
        nullableUpdateCorpGroupMemberRequestAdapter.toJson(writer, value_.corpGroupMember)
        endObject()
    }

    override fun toString(): String =
        StringBuilder(49).apply {
            append("GeneratedJsonAdapter(").append("UpdateCorpGroupMemberParams").append(')')
        }.toString()
}
