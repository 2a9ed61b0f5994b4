/*
 * Converts CreateCorpGroupInvitationParams to and from JSON with Moshi, passing its single
 * corpGroupInvitation field to the adapter Moshi supplies for CreateCorpGroupInvitationRequest.
 * fromJson walks the object and records in a bit mask whether the key was seen. It then calls the
 * plain constructor when the key was present, or a constructor found by reflection when it was
 * not. That constructor is cached after the first lookup. toJson always writes the key, even when
 * its value is null.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateCorpGroupInvitationParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCorpGroupInvitationParams>() {
    /**
     * Volatile so that a constructor stored by one thread is seen by others. Concurrent first
     * calls may each look it up and store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<CreateCorpGroupInvitationParams>? = null
    private val options: JsonReader.Options =
        JsonReader.Options.of("corpGroupInvitation")
    private val nullableCreateCorpGroupInvitationRequestAdapter: JsonAdapter<CreateCorpGroupInvitationRequest?> =
        moshi.adapter(CreateCorpGroupInvitationRequest::class.java, emptySet(), "corpGroupInvitation")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("CreateCorpGroupInvitationParams").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateCorpGroupInvitationParams {
        var corpGroupInvitation: CreateCorpGroupInvitationRequest? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, which is 0 for corpGroupInvitation,
            // or -1 for any other key. An unknown key is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    corpGroupInvitation = nullableCreateCorpGroupInvitationRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set, and reading the key clears bit 0, giving -2,
        // which equals 0xfffffffe as an Int. Only then is every property present.
        if (mask0 == 0xfffffffe.toInt()) {
            return CreateCorpGroupInvitationParams(
                corpGroupInvitation = corpGroupInvitation,
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<CreateCorpGroupInvitationParams> = this.constructorRef ?:
                CreateCorpGroupInvitationParams::class.java.getDeclaredConstructor(
                    CreateCorpGroupInvitationRequest::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The mask tells the constructor which parameters to default, here the absent
            // corpGroupInvitation. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                corpGroupInvitation,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateCorpGroupInvitationParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupInvitation")
        nullableCreateCorpGroupInvitationRequestAdapter.toJson(writer, value.corpGroupInvitation)
        writer.endObject()
    }
}
