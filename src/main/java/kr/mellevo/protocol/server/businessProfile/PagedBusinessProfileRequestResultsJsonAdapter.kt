/*
 * Converts PagedBusinessProfileRequestResults to and from JSON for Moshi, with the element, Int
 * and Long adapters taken from the Moshi instance once, at construction. fromJson matches each key
 * to an index and reads its value with the matching adapter. It records in mask0 whether the list
 * was present. If it was, it calls the constructor directly. If not, it looks up the
 * default-arguments constructor once by reflection and stores it in constructorRef. toJson writes
 * the four properties back in a fixed order.
 */
package kr.mellevo.protocol.server.businessProfile

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PagedBusinessProfileRequestResultsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PagedBusinessProfileRequestResults>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 3 in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessProfileRequestResults",
            "currentPage", "totalPage", "totalElements")

    /**
     * The trailing name is the property reported in Moshi's error messages for this adapter.
     */
    private val listOfBusinessProfileRequestResultAdapter:
            JsonAdapter<List<BusinessProfileRequestResult>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BusinessProfileRequestResult::class.java), emptySet(),
            "businessProfileRequestResults")

    /**
     * Used for both currentPage and totalPage, since both are Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "currentPage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "totalElements")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; two threads racing
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PagedBusinessProfileRequestResults>? = null

    /**
     * 56 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PagedBusinessProfileRequestResults")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): PagedBusinessProfileRequestResults {
        // These start as null so that a missing key can be told apart from one that was read.
        var businessProfileRequestResults: List<BusinessProfileRequestResult>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        var totalElements: Long? = null
        // Bits still set mark parameters that fall back to their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businessProfileRequestResults =
                        listOfBusinessProfileRequestResultAdapter.fromJson(reader)
                    if (businessProfileRequestResults == null) {
                        throw Util.unexpectedNull("businessProfileRequestResults",
                                "businessProfileRequestResults", reader)
                    }
                    // Clears bit 0, the list's bit, so the value read here is used instead of the
                    // default; -1 and 0xfffffffe give 0xfffffffe, which is -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentPage = intAdapter.fromJson(reader)
                    // An explicit JSON null throws here rather than counting as a missing
                    // property.
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage", "currentPage", reader)
                    }
                }
                2 -> {
                    totalPage = intAdapter.fromJson(reader)
                    if (totalPage == null) {
                        throw Util.unexpectedNull("totalPage", "totalPage", reader)
                    }
                }
                3 -> {
                    totalElements = longAdapter.fromJson(reader)
                    if (totalElements == null) {
                        throw Util.unexpectedNull("totalElements", "totalElements", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value of an unknown key, including any nested arrays or
                    // objects.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is ever cleared, so the mask is either -2 when the list was read or -1 when
        // it was absent.
        if (mask0 == 0xfffffffe.toInt()) {
            // The cast holds because bit 0 is cleared only after a non-null list has been
            // assigned.
            return PagedBusinessProfileRequestResults(
                businessProfileRequestResults = businessProfileRequestResults as
                        List<BusinessProfileRequestResult>,
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
                        reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                totalElements = totalElements ?: throw Util.missingProperty("totalElements",
                        "totalElements",
                        reader)
            )
        } else {
            // The synthetic default-arguments constructor fills in the parameters left out of the JSON.
            val localConstructor: Constructor<PagedBusinessProfileRequestResults> = this.constructorRef
                ?: PagedBusinessProfileRequestResults::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask has bit 0 set, so the constructor ignores the null list and uses
            // emptyList(). The final null fills the marker parameter. Missing Int or Long values
            // still throw missingProperty.
            return localConstructor.newInstance(
                businessProfileRequestResults,
                currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader),
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; nullSafe() is what writes JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PagedBusinessProfileRequestResults?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, including an empty list, so output read back by
        // fromJson takes the direct-constructor path.
        writer.beginObject()
        writer.name("businessProfileRequestResults")
        listOfBusinessProfileRequestResultAdapter.toJson(writer, value.businessProfileRequestResults)
        writer.name("currentPage")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("totalPage")
        intAdapter.toJson(writer, value.totalPage)
        writer.name("totalElements")
        longAdapter.toJson(writer, value.totalElements)
        writer.endObject()
    }
}
