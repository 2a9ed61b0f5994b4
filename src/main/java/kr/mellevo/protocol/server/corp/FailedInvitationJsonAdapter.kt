/*
 * Converts FailedInvitation to and from a JSON object with the keys email, corpGroupName, phone
 * and reason, handing each value to an adapter obtained from the given Moshi instance. fromJson
 * gathers the values into locals and records in an int mask whether reason appeared. It then
 * builds the object through the primary constructor, or through a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all four keys in a fixed order and
 * rejects a null value.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * @see [FailedInvitation]
 */
class FailedInvitationJsonAdapter(moshi: Moshi) : JsonAdapter<FailedInvitation>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 3 in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "email",
        "corpGroupName",
        "phone",
        "reason"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")
    private val reasonAdapter = moshi.adapter<FailedInvitation.REASON>(FailedInvitation.REASON::class.java, emptySet(), "reason")

    /**
     * Any thread that parses can set this; volatile makes a stored constructor visible to other
     * threads, and two threads racing only look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<FailedInvitation>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(FailedInvitation)"
    }

    override fun fromJson(reader: JsonReader): FailedInvitation {
        reader.beginObject()
        var email: String? = null
        var corpGroupName: String? = null
        var phone: String? = null
        var reason: FailedInvitation.REASON? = null
        // All bits start set; clearing bit 3 (value 8) records that reason was present, and reason
        // is the only property whose presence is tracked.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required string throws here, while a key that never appears is
                // caught after the object ends as a missing property.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> corpGroupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupName", "corpGroupName", reader)
                2 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                3 -> {
                    reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                    // Starting from -1, removing bit 8 gives -9, the value compared once the
                    // object ends.
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName returns -1 for a name not in options; skipping both the name and
                    // its value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "reason" was read, so the primary constructor can be used directly
        if (mask == -9) {
            return FailedInvitation(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                corpGroupName = corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                reason = reason as FailedInvitation.REASON
            )
        }
        // Otherwise the synthetic default-arguments constructor fills in the default "reason"
        val localConstructor: Constructor<FailedInvitation> = this.constructorRef
            ?: FailedInvitation::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                FailedInvitation.REASON::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // On this path mask is still -1, so bit 3 tells the defaults constructor to ignore the
        // null reason and use its own default. The trailing null fills the marker parameter, and
        // the required strings are still checked first.
        return localConstructor.newInstance(
            email ?: throw Util.missingProperty("email", "email", reader),
            corpGroupName ?: throw Util.missingProperty("corpGroupName", "corpGroupName", reader),
            phone ?: throw Util.missingProperty("phone", "phone", reader),
            reason,
            mask,
            null
        )
    }

    /**
     * A null invitation throws; callers that need null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, invitation: FailedInvitation?) {
        if (invitation == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, invitation.email)
        writer.name("corpGroupName")
        stringAdapter.toJson(writer, invitation.corpGroupName)
        writer.name("phone")
        stringAdapter.toJson(writer, invitation.phone)
        writer.name("reason")
        reasonAdapter.toJson(writer, invitation.reason)
        writer.endObject()
    }
}
