/*
 * Converts BusinessProductCategoryNamesResult to and from a JSON object whose only recognized key
 * is categoryNames, a list of strings. fromJson records in bit 0 of mask0 whether that key
 * appeared. If it did, the constructor is called directly; if not, a mask-taking constructor is
 * fetched by reflection, cached in constructorRef, and called so the class fills in its default
 * list. toJson always writes the key.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BusinessProductCategoryNamesResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessProductCategoryNamesResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryNames",
    )
    /**
     * Parameterized as List<String> so each element is read as a String.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "categoryNames")
    @Volatile
    private var constructorRef: Constructor<BusinessProductCategoryNamesResult>? = null
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter").append('(').append("BusinessProductCategoryNamesResult")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessProductCategoryNamesResult {
        var categoryNames: List<String>? = null
        // A set bit 0 means categoryNames is still missing; -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this key throws rather than falling back to the default.
                    categoryNames = listOfStringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("categoryNames", "categoryNames", reader)
// Mark the defaulted parameter as present.
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()
        // -1 and 1.inv() leaves 0xfffffffe, so this holds exactly when the key was read, which
        // means categoryNames is non-null for the cast.
        if (mask0 == 0xfffffffe.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            return BusinessProductCategoryNamesResult(
                categoryNames = categoryNames as List<String>
            )
        }
// Reflectively fetch the constructor and bind it for future use.
        val localConstructor: Constructor<BusinessProductCategoryNamesResult> =
            this.constructorRef ?: BusinessProductCategoryNamesResult::class.java.getDeclaredConstructor(
        List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // With the key absent, mask0 is still -1, so bit 0 tells the constructor to use its
        // default, an empty list; the trailing null is the marker argument.
        return localConstructor.newInstance(
                categoryNames,
                mask0,
                null
            )
    }

    /**
     * A null value throws; only the non-null object form is written.
     */
    override fun toJson(writer: JsonWriter, value: BusinessProductCategoryNamesResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categoryNames")
        listOfStringAdapter.toJson(writer, value.categoryNames)
        writer.endObject()
    }
}
