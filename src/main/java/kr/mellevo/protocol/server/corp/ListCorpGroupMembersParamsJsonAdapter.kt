/*
 * Converts ListCorpGroupMembersParams to and from JSON with keys "corpGroupId" and "search".
 * fromJson reads keys in any order, rejects a missing or null corpGroupId, and notes in mask0
 * whether search appeared. When search was absent it calls a reflective defaults constructor,
 * cached in constructorRef, so the class's own default applies. toJson writes both keys each time.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

public class ListCorpGroupMembersParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListCorpGroupMembersParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("corpGroupId", "search")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "corpGroupId")
    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = moshi.adapter(StringValue::class.java,
        emptySet(), "search")
    @Volatile
    private var constructorRef: Constructor<ListCorpGroupMembersParams>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ListCorpGroupMembersParams").append(')') }

    override fun fromJson(reader: JsonReader): ListCorpGroupMembersParams {
        reader.beginObject()
        var corpGroupId: String? = null
        var search: StringValue? = null
        // Only search owns a bit (bit 1, its parameter position); corpGroupId is required and is
        // checked directly instead.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately; a missing key is caught after the loop.
                0 -> corpGroupId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("corpGroupId", "corpGroupId", reader)
                1 -> {
                    // An explicit null still clears bit 1, so it counts as supplied rather than
                    // defaulted.
                    search = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared; {"corpGroupId":"a","search":null} takes this branch, while
        // {"corpGroupId":"a"} leaves -1 and goes to the defaults constructor.
        return if (mask0 == -3) {
            ListCorpGroupMembersParams(
                corpGroupId = corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId",
                        reader),
                search = search
            )
        } else {
            // Missing optional properties go through the synthetic constructor that applies defaults.
            val constructorRef = this.constructorRef
                    ?: ListCorpGroupMembersParams::class.java.getDeclaredConstructor(String::class.java,
                        StringValue::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // corpGroupId is checked for absence here as well, since this branch is also reached
            // without it.
            constructorRef.newInstance(
                corpGroupId ?: throw Util.missingProperty("corpGroupId", "corpGroupId", reader),
                search, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpGroupMembersParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpGroupId")
        stringAdapter.toJson(writer, value_.corpGroupId)
        writer.name("search")
        // The name is written even when search is null; the nullable adapter then writes the null.
        nullableStringValueAdapter.toJson(writer, value_.search)
        writer.endObject()
    }
}
