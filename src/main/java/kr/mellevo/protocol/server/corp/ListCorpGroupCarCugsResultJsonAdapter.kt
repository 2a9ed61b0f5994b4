/*
 * Converts ListCorpGroupCarCugsResult to and from a JSON object whose only handled key is
 * "listCarCugs". fromJson walks the object's keys, hands that key's value to the list adapter and
 * records in mask0 whether it was seen. It then builds the result either through the plain
 * constructor or through a reflective defaults constructor, which is looked up once and cached in
 * constructorRef. toJson always writes the key, so output round-trips through fromJson.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ListCorpGroupCarCugsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListCorpGroupCarCugsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listCarCugs")
    private val listOfCorpGroupCarCugAdapter: JsonAdapter<List<CorpGroupCarCug>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorpGroupCarCug::class.java), emptySet(),
            "listCarCugs")
    /**
     * Caches the reflective constructor; if two threads race on first use, both look it up and
     * store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ListCorpGroupCarCugsResult>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ListCorpGroupCarCugsResult").append(')') }

    override fun fromJson(reader: JsonReader): ListCorpGroupCarCugsResult {
        reader.beginObject()
        var listCarCugs: List<CorpGroupCarCug>? = null
        // Every bit starts set; reading listCarCugs clears bit 0, so -1 becomes -2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for the list is rejected here rather than stored.
                    listCarCugs = listOfCorpGroupCarCugAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("listCarCugs", "listCarCugs", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key was present, e.g. {"listCarCugs":[]} yields mask0 -2 and the direct
        // constructor.
        return if (mask0 == -2) {
            ListCorpGroupCarCugsResult(
                listCarCugs = listCarCugs as List<CorpGroupCarCug>
            )
        } else {
            // Missing optional properties go through the synthetic constructor that applies defaults.
            val constructorRef = this.constructorRef
                    ?: ListCorpGroupCarCugsResult::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is still -1 here, so bit 0 tells the constructor to use its default list; the
            // trailing null fills the marker parameter.
            constructorRef.newInstance(
                listCarCugs, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpGroupCarCugsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listCarCugs")
        listOfCorpGroupCarCugAdapter.toJson(writer, value_.listCarCugs)
        writer.endObject()
    }
}
