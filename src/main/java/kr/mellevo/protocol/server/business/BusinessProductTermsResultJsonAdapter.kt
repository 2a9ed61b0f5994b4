/*
 * Converts BusinessProductTermsResult to and from a JSON object whose only known key is
 * businessProductTerms, and hands the list itself to a Moshi list adapter built once in the
 * constructor. fromJson walks the object and records in a bit mask whether the key was seen. It
 * then uses either the plain constructor or a constructor found by reflection, which fills in
 * defaults. toJson always writes the one key.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BusinessProductTermsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessProductTermsResult>() {
    /**
     * selectName returns 0 for businessProductTerms, the only name here, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessProductTerms")

    private val listOfBusinessProductTermsInfoAdapter: JsonAdapter<List<BusinessProductTermsInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            BusinessProductTermsInfo::class.java), emptySet(), "businessProductTerms")

    @Volatile
    private var constructorRef: Constructor<BusinessProductTermsResult>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BusinessProductTermsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): BusinessProductTermsResult? {
        var businessProductTerms: List<BusinessProductTermsInfo>? = null
        // All 32 bits are set, meaning nothing has been read yet; bit 0 stands for
        // businessProductTerms.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // businessProductTerms
                    businessProductTerms =
                        listOfBusinessProductTermsInfoAdapter.fromJson(reader) ?: throw
                        // A JSON null for the list throws instead of being stored, so the property
                        // is never set to null from here.
                        Util.unexpectedNull("businessProductTerms", "businessProductTerms",
                            reader)

                    // Clears bit 0, so -1 becomes 0xfffffffe; if the key repeats, the later list
                    // overwrites the earlier one.
                    mask0 = mask0 and 0x1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, when the key is present mask0 is 0xfffffffe and the direct call runs; when
        // it is absent mask0 stays -1, so the reflective path runs with a null list and bit 0
        // still set.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are aligned, we can use the constructor without
            // default parameters.
            return BusinessProductTermsResult(
                businessProductTerms!!
            )
        } else {
            // Some parameters were not read: let the synthetic constructor fill in their
            // defaults according to the mask.
            val localConstructor: Constructor<BusinessProductTermsResult> = this.constructorRef ?:
            BusinessProductTermsResult::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                businessProductTerms,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BusinessProductTermsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("businessProductTerms")
        listOfBusinessProductTermsInfoAdapter.toJson(writer, value_.businessProductTerms)
        writer.endObject()
    }
}
