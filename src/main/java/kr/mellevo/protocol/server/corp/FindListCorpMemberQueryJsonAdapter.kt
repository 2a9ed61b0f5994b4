/*
 * Converts FindListCorpMemberQuery to and from JSON with the keys corpGroupId, hasAdminRole and
 * search, and reuses one StringValue adapter for both string-valued keys. fromJson marks each key
 * it meets by clearing a bit of mask. If all three keys appeared, it calls the primary
 * constructor; otherwise it calls a defaults constructor found by reflection and cached in
 * constructorRef. Every property is nullable and has a default, so no key is required.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.BoolValue
import kr.mellevo.protocol.StringValue

/**
 * @see FindListCorpMemberQuery
 */
class FindListCorpMemberQueryJsonAdapter(moshi: Moshi) : JsonAdapter<FindListCorpMemberQuery>() {

    /**
     * The indexes 0, 1 and 2 that selectName returns for these names match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of(
        "corpGroupId",
        "hasAdminRole",
        "search"
    )

    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java, emptySet(), "corpGroupId")
    private val nullableBoolValueAdapter = moshi.adapter<BoolValue?>(BoolValue::class.java, emptySet(), "hasAdminRole")

    @Volatile
    private var constructorRef: Constructor<FindListCorpMemberQuery>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(FindListCorpMemberQuery)"
    }

    override fun fromJson(reader: JsonReader): FindListCorpMemberQuery {
        reader.beginObject()
        var corpGroupId: StringValue? = null
        var hasAdminRole: BoolValue? = null
        var search: StringValue? = null
        // Bits 0, 1 and 2 stand for corpGroupId, hasAdminRole and search. A bit is cleared once
        // its key is read, even when the value is a JSON null.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    corpGroupId = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    hasAdminRole = nullableBoolValueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    search = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was read, so the primary constructor can be used directly
        if (mask == -8) {
            return FindListCorpMemberQuery(
                corpGroupId = corpGroupId,
                hasAdminRole = hasAdminRole,
                search = search
            )
        }
        // Otherwise the synthetic default-arguments constructor fills in the missing properties
        val localConstructor: Constructor<FindListCorpMemberQuery> = this.constructorRef
            ?: FindListCorpMemberQuery::class.java.getDeclaredConstructor(
                StringValue::class.java,
                BoolValue::class.java,
                StringValue::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON holding only search leaves mask at -5. Bits 0 and 1 then make the
        // constructor use the declared null defaults for corpGroupId and hasAdminRole, and the
        // final null fills the marker parameter.
        return localConstructor.newInstance(
            corpGroupId,
            hasAdminRole,
            search,
            mask,
            null
        )
    }

    /**
     * All three keys are always written, with null properties passed to their adapters rather than
     * omitted. A null query throws instead.
     */
    override fun toJson(writer: JsonWriter, query: FindListCorpMemberQuery?) {
        if (query == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupId")
        nullableStringValueAdapter.toJson(writer, query.corpGroupId)
        writer.name("hasAdminRole")
        nullableBoolValueAdapter.toJson(writer, query.hasAdminRole)
        writer.name("search")
        nullableStringValueAdapter.toJson(writer, query.search)
        writer.endObject()
    }
}
