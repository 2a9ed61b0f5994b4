/*
 * Converts GetEntireCarClassesResult to and from a JSON object holding one "categories" array, and
 * hands the array to a Moshi list adapter. fromJson skips unknown names and records in a bitmask
 * whether "categories" appeared. If it did, fromJson uses the regular constructor; if not, it uses
 * a cached reflective constructor that takes the mask and applies the class's default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GetEntireCarClassesResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetEntireCarClassesResult>() {
    /**
     * selectName returns 0 for "categories" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val listOfCarCategoryAdapter: JsonAdapter<List<CarCategory>> = moshi.adapter(Types.newParameterizedType(List::class.java, CarCategory::class.java), emptySet(), "categories")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<GetEntireCarClassesResult>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("GetEntireCarClassesResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetEntireCarClassesResult {
        var categories: List<CarCategory>? = null
        // Bit 0 is cleared once "categories" is read; -2 means no default value is needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    categories = listOfCarCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the key is present, -1 and ~1 gives -2, so categories has been assigned and the
        // cast holds.
        if (mask0 == -2) {
            return GetEntireCarClassesResult(categories as List<CarCategory>)
        }
        // When the key is absent, mask0 stays -1, and the set bit 0 tells this constructor to use
        // its default for categories.
        val localConstructor = this.constructorRef ?: GetEntireCarClassesResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(categories, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetEntireCarClassesResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfCarCategoryAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
