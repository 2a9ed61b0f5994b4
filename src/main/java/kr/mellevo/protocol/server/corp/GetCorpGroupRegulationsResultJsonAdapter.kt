/*
 * Converts GetCorpGroupRegulationsResult to and from JSON with Moshi, and hands the list itself to
 * a List<CorpGroupRegulation> adapter obtained from the Moshi instance. fromJson uses a bit mask
 * to record whether the regulations key was seen. If it was, fromJson calls the primary
 * constructor. If not, it calls the Kotlin default-argument constructor through reflection so that
 * the empty-list default applies. That constructor is looked up on first need and cached in a
 * volatile field.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCorpGroupRegulationsResultJsonAdapter(moshi: Moshi) :
        JsonAdapter<GetCorpGroupRegulationsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "regulations",
            )

    private val listOfCorpGroupRegulationAdapter: JsonAdapter<List<CorpGroupRegulation>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CorpGroupRegulation::class.java),
            emptySet(), "regulations")

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GetCorpGroupRegulationsResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetCorpGroupRegulationsResult {
        var regulations: List<CorpGroupRegulation>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for regulations throws instead of falling back to the
                    // default empty list.
                    regulations = listOfCorpGroupRegulationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("regulations", "regulations", reader)
                    // Clears bit 0 to mark regulations as present, so -1 (all bits set) becomes
                    // 0xfffffffe. A repeated key reads the value again and leaves the mask
                    // unchanged.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask matches only when the key appeared, so regulations is non-null here and the
        // cast holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return GetCorpGroupRegulationsResult(
                regulations as List<CorpGroupRegulation>
            )
        } else {
            // The synthetic constructor takes the values, the mask and a marker argument. With bit
            // 0 still set, it uses emptyList() in place of the null passed for regulations.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GetCorpGroupRegulationsResult> = this.constructorRef ?:
                    GetCorpGroupRegulationsResult::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            return localConstructor.newInstance(
                regulations,
                mask0,
            null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: GetCorpGroupRegulationsResult?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe()" +
                " to write nullable values.")
        writer.beginObject()
        writer.name("regulations")
        listOfCorpGroupRegulationAdapter.toJson(writer, value_.regulations)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to the others; if two threads look
     * it up at once, both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GetCorpGroupRegulationsResult>? = null
}
