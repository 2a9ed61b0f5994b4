/*
 * Reads and writes FilteredCarProduct as a JSON object with a single ids field, and hands the set
 * itself to a Moshi set-of-strings adapter. While reading, fromJson records in a bit mask which
 * constructor parameters were present. If ids was read, it calls the primary constructor directly.
 * Otherwise it reflectively calls the Kotlin default-arguments constructor, so ids falls back to
 * its declared empty default.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FilteredCarProductJsonAdapter(moshi: Moshi) : JsonAdapter<FilteredCarProduct>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    private val idsAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "ids")

    @Volatile
    private var cachedConstructor: Constructor<FilteredCarProduct>? = null

    override fun fromJson(reader: JsonReader): FilteredCarProduct {
        var result: Set<String>? = null
        // All bits set means every parameter is still missing, and bit 0 stands for ids.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for a name not listed there,
            // and that name is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for ids throws instead of falling back to the default.
                    result = idsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ids", "ids", reader)

                    // Clearing bit 0 marks ids as present, so the mask becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"ids":["a"]} clears bit 0 and goes to the primary constructor, while {} leaves
        // every bit set and takes the default-arguments path.
        return if (mask0 == 0xfffffffe.toInt()) {
            FilteredCarProduct(result!!)
        } else {
            // The constructor is looked up once and cached, and the volatile field makes the
            // cached value visible to other threads.
            val localConstructor: Constructor<FilteredCarProduct> = this.cachedConstructor ?: FilteredCarProduct::class.java.getDeclaredConstructor(Set::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(result,mask0,null)
        }
    }

    override fun toString(): String {
        return buildString(40) {
            this.append("GeneratedJsonAdapter").append("(").append("FilteredCarProduct").append(")")
        }
    }

    /**
     * A null value throws, so callers must wrap this adapter in nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value_: FilteredCarProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        idsAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }
}
