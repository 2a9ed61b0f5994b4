/*
 * Decodes and encodes ListAdminCorpsResult as a JSON object with a single listCorps key, handing
 * the list itself to a Moshi List<Corp> adapter. fromJson records in a bit mask which constructor
 * parameters were present. If listCorps was read, it calls the constructor directly; otherwise it
 * reflects on the class's default-argument constructor, caching it in constructorRef, so the
 * declared default applies. Unknown keys are skipped.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListAdminCorpsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListAdminCorpsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listCorps")

    private val listOfCorpAdapter: JsonAdapter<List<Corp>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Corp::class.java), emptySet(),
            "listCorps")

    @Volatile
    private var constructorRef: Constructor<ListAdminCorpsResult>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ListAdminCorpsResult").append(')') }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ListAdminCorpsResult {
        var listCorps: List<Corp>? = null
        // Bit 0 set means listCorps has not been seen yet, and -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for listCorps throws here rather than falling back to the
                    // default.
                    listCorps = listOfCorpAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listCorps",
                        "listCorps", reader)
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
        // With listCorps present, -1 AND 0xfffffffe gives 0xfffffffe, so the direct constructor
        // runs. If the key is absent, mask0 stays -1 and the reflective path is taken.
        if (mask0 == 0xfffffffe.toInt()) {
            return ListAdminCorpsResult(
                listCorps = listCorps as List<Corp>,
            )
        } else {
            // Missing fields fall back to the constructor defaults via the synthetic constructor.
            val localConstructor: Constructor<ListAdminCorpsResult> = this.constructorRef
                ?: ListAdminCorpsResult::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // listCorps is null on this path, and the set bit 0 tells the constructor to use
            // emptyList() instead.
            return localConstructor.newInstance(
                listCorps,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListAdminCorpsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listCorps")
        listOfCorpAdapter.toJson(writer, value_.listCorps)
        writer.endObject()
    }
}
