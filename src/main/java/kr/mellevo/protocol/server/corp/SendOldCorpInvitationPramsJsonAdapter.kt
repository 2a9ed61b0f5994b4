/*
 * Reads and writes SendOldCorpInvitationPrams as a JSON object with corpNumber and phoneNumbers
 * keys. fromJson walks the object and matches each key by its index in options. It skips unknown
 * keys and rejects explicit nulls, while a bit mask records which defaulted fields were seen. When
 * every field was present it calls the primary constructor. Otherwise it reflects the synthetic
 * defaults constructor, cached in constructorRef, so the declared default list applies.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SendOldCorpInvitationPramsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendOldCorpInvitationPrams>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("corpNumber", "phoneNumbers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "corpNumber")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "phoneNumbers"
        )

    @Volatile
    private var constructorRef: Constructor<SendOldCorpInvitationPrams>? = null

    override fun fromJson(reader: JsonReader): SendOldCorpInvitationPrams {
        reader.beginObject()
        var corpNumber: String? = null
        var phoneNumbers: List<String>? = null
        // Bit 1 stands for phoneNumbers: a cleared bit means the value was read, and a set bit
        // asks the defaults constructor to supply the empty list.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> corpNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("corpNumber", "corpNumber", reader)
                1 -> {
                    phoneNumbers = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                    mask = mask and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 1 of -1 gives -3, so -3 means phoneNumbers arrived and no default is
        // needed; corpNumber has no default, so its absence is checked separately on both paths.
        return if (mask == -3) {
            SendOldCorpInvitationPrams(
                corpNumber = corpNumber ?: throw Util.missingProperty(
                    "corpNumber",
                    "corpNumber",
                    reader
                ),
                phoneNumbers = phoneNumbers as List<String>
            )
        } else {
            val localConstructor = constructorRef ?: SendOldCorpInvitationPrams::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the defaults constructor's layout: the fields, then the mask, then
            // a null marker; a null phoneNumbers here is replaced by the default because its mask
            // bit is still set.
            val result = localConstructor.newInstance(
                corpNumber ?: throw Util.missingProperty("corpNumber", "corpNumber", reader),
                phoneNumbers,
                mask,
                /* DefaultConstructorMarker */ null
            )
            result
        }
    }

    /**
     * Both keys are always written, so an empty phoneNumbers list comes out as [] rather than
     * being omitted.
     */
    override fun toJson(writer: JsonWriter, value_: SendOldCorpInvitationPrams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpNumber")
        stringAdapter.toJson(writer, value_.corpNumber)
        writer.name("phoneNumbers")
        listOfStringAdapter.toJson(writer, value_.phoneNumbers)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(").append("SendOldCorpInvitationPrams").append(')')
        }
    }
}
