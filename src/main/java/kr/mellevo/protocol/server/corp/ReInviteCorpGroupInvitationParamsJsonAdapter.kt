/*
 * Converts ReInviteCorpGroupInvitationParams to and from JSON with Moshi, mapping the keys corpId
 * and invitationId to nullable strings. While reading, a bit mask records which keys appeared.
 * When a key is absent, the object is built through the Kotlin defaults constructor so that
 * omitted properties take their declared defaults. Writing always emits both keys.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReInviteCorpGroupInvitationParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReInviteCorpGroupInvitationParams>() {
    /**
     * Cached defaults constructor, looked up on first use. If two threads race, each may do the
     * lookup, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<ReInviteCorpGroupInvitationParams>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpId",
        "invitationId"
    )

    /**
     * One adapter serves both keys, since both properties are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "corpId")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReInviteCorpGroupInvitationParams")
            append(')')
    }

    override fun fromJson(reader: JsonReader): ReInviteCorpGroupInvitationParams {
        var corpId: String? = null
        var invitationId: String? = null
        // Cleared bits mark the properties read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corpId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    invitationId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // JSON do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 gives -4, which means both keys were present. For example,
        // JSON with only corpId leaves the mask at -2 and falls through to the defaults
        // constructor.
        if (mask == -4) {
            return ReInviteCorpGroupInvitationParams(
                corpId = corpId,
                invitationId = invitationId
            )
        }
        val localConstructor = this.constructorRef
            ?: ReInviteCorpGroupInvitationParams::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the defaults constructor. The set bits
        // in mask tell that constructor which arguments to replace with their defaults.
        return localConstructor.newInstance(corpId, invitationId, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ReInviteCorpGroupInvitationParams?) {
        if (value == null) {
            // This adapter cannot write null itself; wrapping it with nullSafe lets null values
            // through as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpId")
        nullableStringAdapter.toJson(writer, value.corpId)
        writer.name("invitationId")
        nullableStringAdapter.toJson(writer, value.invitationId)
        writer.endObject()
    }
}
