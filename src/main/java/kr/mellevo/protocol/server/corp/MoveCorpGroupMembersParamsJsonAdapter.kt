/*
 * Converts MoveCorpGroupMembersParams to and from JSON with Moshi, reading corpGroupId through a
 * String adapter and memberIds through a List<String> adapter. A JSON null for either key throws
 * at once. corpGroupId has no default, so its absence throws after the object ends. Only memberIds
 * has a default, tracked by bit 1 of the mask. When memberIds was read, the plain constructor
 * runs; otherwise the cached reflective defaults constructor fills in the empty list.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MoveCorpGroupMembersParamsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MoveCorpGroupMembersParams>() {
    /**
     * Index 0 matches corpGroupId and index 1 matches memberIds; any other name yields -1 and is
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId", "memberIds")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "corpGroupId")

    /**
     * Built from a parameterized List<String> type so that Moshi resolves an adapter that also
     * handles the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "memberIds")

    @Volatile
    private var constructorRef: Constructor<MoveCorpGroupMembersParams>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("MoveCorpGroupMembersParams").append(')')
    }

    override fun fromJson(reader: JsonReader): MoveCorpGroupMembersParams {
        var corpGroupId: String? = null
        var memberIds: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No mask bit changes here because corpGroupId has no default; if it is
                    // absent, that is caught only after the object ends.
                    corpGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
                }
                1 -> {
                    memberIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberIds", "memberIds", reader)
                    // Bit 1 stands for memberIds, the second constructor parameter.
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd is -1 with bit 1 cleared. For example, {"corpGroupId":"g"} leaves mask0 at
        // -1, so the reflective path passes memberIds as null with that mask, and the defaults
        // constructor substitutes emptyList().
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            return MoveCorpGroupMembersParams(
                corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                memberIds = memberIds as List<String>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MoveCorpGroupMembersParams> = this.constructorRef ?:
                MoveCorpGroupMembersParams::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // The arguments follow the synthetic signature: the fields in order, then the mask,
            // then a null marker.
            return localConstructor.newInstance(
                corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                memberIds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, params: MoveCorpGroupMembersParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupId")
        stringAdapter.toJson(writer, params.corpGroupId)
        writer.name("memberIds")
        listOfStringAdapter.toJson(writer, params.memberIds)
        writer.endObject()
    }
}
