/*
 * Converts UploadCorpGroupInvitationResult to and from JSON objects with Moshi. Reading collects
 * each field by name and uses a bit mask to track whether the defaulted list was present. It then
 * builds the result with the plain constructor, or, when the list is absent, with the Kotlin
 * synthetic defaults constructor, which is found by reflection and cached. Writing emits all three
 * fields in a fixed order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadCorpGroupInvitationResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UploadCorpGroupInvitationResult>() {

    /**
     * Holds the synthetic defaults constructor, looked up on the first read that lacks the list
     * and reused afterwards; volatile so that a stored reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UploadCorpGroupInvitationResult>? = null

    /**
     * The name order fixes what selectName returns: 0 for succeededCount, 1 for failedCount, 2 for
     * listFailedInvitations, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("succeededCount", "failedCount",
        "listFailedInvitations")

    /**
     * One Int adapter serves both count fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "succeededCount")

    private val listOfFailedInvitationAdapter: JsonAdapter<List<FailedInvitation>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, FailedInvitation::class.java), emptySet(),
        "listFailedInvitations")

    override fun fromJson(reader: JsonReader): UploadCorpGroupInvitationResult {
        var succeededCount: Int? = null
        var failedCount: Int? = null
        var listFailedInvitations: List<FailedInvitation>? = null
        // The mask starts as all ones, meaning every defaulted parameter is still missing; bit 2
        // matches the third constructor parameter.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails only after the
                    // whole object has been read.
                    val _result = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("succeededCount", "succeededCount", reader)
                    succeededCount = _result
                }
                1 -> {
                    val _result = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failedCount",
                            "failedCount", reader)
                    failedCount = _result
                }
                2 -> {
                    val _result = listOfFailedInvitationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("listFailedInvitations", "listFailedInvitations", reader)
                    listFailedInvitations = _result
                    // Clearing bit 2 marks the list as supplied, which turns -1 into 0xfffffffb.
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffb only when the list key was read. For example, an object
        // holding just the two counts leaves the mask at -1 and takes the reflective path, where
        // the constructor fills in emptyList().
        if (_mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return UploadCorpGroupInvitationResult(
                succeededCount = succeededCount ?: throw Util.missingProperty("succeededCount",
                        "succeededCount", reader),
                failedCount = failedCount ?: throw Util.missingProperty("failedCount", "failedCount",
                        reader),
                listFailedInvitations = listFailedInvitations as List<FailedInvitation>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UploadCorpGroupInvitationResult> =
            this.constructorRef ?: UploadCorpGroupInvitationResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments follow the synthetic signature: the three values, then the mask
            // telling which of them to replace with defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                succeededCount ?: throw Util.missingProperty("succeededCount", "succeededCount",
                        reader),
                failedCount ?: throw Util.missingProperty("failedCount", "failedCount", reader),
                listFailedInvitations,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadCorpGroupInvitationResult?) {
        // Null values are rejected here; nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("succeededCount")
        intAdapter.toJson(writer, value_.succeededCount)
        writer.name("failedCount")
        intAdapter.toJson(writer, value_.failedCount)
        writer.name("listFailedInvitations")
        // The list is written even when empty, so the output always contains all three keys.
        listOfFailedInvitationAdapter.toJson(writer, value_.listFailedInvitations)
        writer.endObject()
    }

    /**
     * The capacity of 53 is the exact length of the text built below: 21 + 31 + 1 characters.
     */
    public override fun toString(): String = (53).let {
        val result = StringBuilder(it)
        result.append("GeneratedJsonAdapter(").append("UploadCorpGroupInvitationResult").append(')')
        result.toString()
    }
}
