/*
 * Reads and writes ListCorpCarCugsResult as a JSON object with the single key listCorpCarCugs,
 * handing the list itself to a Moshi adapter for List<CorpCarCug>. fromJson records in a bit mask
 * whether the key was seen. If it was, the constructor is called directly. Otherwise the synthetic
 * defaults constructor is found by reflection, cached in constructorRef and invoked, so the
 * emptyList default applies.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListCorpCarCugsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpCarCugsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listCorpCarCugs")

    private val listOfCorpCarCugAdapter: JsonAdapter<List<CorpCarCug>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorpCarCug::class.java), emptySet(), "listCorpCarCugs")

    @Volatile
    private var constructorRef: Constructor<ListCorpCarCugsResult>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("ListCorpCarCugsResult").append(')') }

    override fun fromJson(reader: JsonReader): ListCorpCarCugsResult {
        var listCorpCarCugs: List<CorpCarCug>? = null
        // Bit cleared for each property read; remaining set bits mark defaults
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list throws here instead of falling back to
                    // the default.
                    listCorpCarCugs = listOfCorpCarCugAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listCorpCarCugs", "listCorpCarCugs", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, and clearing bit 0 gives -2, which means the key was read. Any
        // other value leaves bit 0 set, so the default must be used.
        if (mask0 == -2) {
            return ListCorpCarCugsResult(
                listCorpCarCugs = listCorpCarCugs as List<CorpCarCug>,
            )
        }
        // Concurrent first calls may each look the constructor up, but they store equivalent
        // values in the volatile cache.
        val localConstructor: Constructor<ListCorpCarCugsResult> = this.constructorRef
            ?: ListCorpCarCugsResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // With bit 0 still set, the defaults constructor ignores the null argument and substitutes
        // emptyList().
        return localConstructor.newInstance(listCorpCarCugs, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpCarCugsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("listCorpCarCugs")
        listOfCorpCarCugAdapter.toJson(writer, value_.listCorpCarCugs)
        writer.endObject()
    }
}
