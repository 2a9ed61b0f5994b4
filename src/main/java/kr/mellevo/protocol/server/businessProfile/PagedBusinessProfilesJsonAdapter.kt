/*
 * Converts PagedBusinessProfiles to and from a four-key JSON object with Moshi. fromJson matches
 * keys through the options table and hands each value to a list, Int or Long adapter. A bit mask
 * records whether businessProfiles, the only defaulted field, appeared. That mask decides between
 * the plain constructor and a cached reflective one that applies the default. toJson writes the
 * same keys in a fixed order.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PagedBusinessProfilesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagedBusinessProfiles>() {

    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("businessProfiles", "currentPage", "totalPage", "totalElements")

    private val listOfBusinessProfileAdapter: JsonAdapter<List<BusinessProfile>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BusinessProfile::class.java
        ),
        setOf(),
        "businessProfiles"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "currentPage"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "totalElements"
    )

    /**
     * Resolved on first need and reused; volatile publishes it across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PagedBusinessProfiles>? = null

    override fun fromJson(reader: JsonReader): PagedBusinessProfiles? = reader.run {
        beginObject()
        var businessProfiles: List<BusinessProfile>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        var totalElements: Long? = null
        // A set bit means "use the default" for that defaulted parameter; only bit 0
        // (businessProfiles) is ever cleared.
        var mask0 = -1

        while (hasNext()) {
            when (selectName(options)) {
                // [businessProfiles]는 List<BusinessProfile>로 파싱
                0 -> {
                    businessProfiles = listOfBusinessProfileAdapter.fromJson(reader)
                    if (businessProfiles == null) {
                        // An explicit JSON null fails here, while an absent key falls back to the
                        // default instead.
                        throw Util.unexpectedNull("businessProfiles", "businessProfiles", reader)
                    }
                    // Clearing bit 0 turns -1 into -2.
                    mask0 = mask0 and 1.inv()
                }

                // [currentPage]는 Int로 파싱
                1 -> {
                    currentPage = intAdapter.fromJson(this)
                    if (currentPage == null) {
                        throw Util.unexpectedNull("currentPage", "currentPage", this)
                    }
                }

                // [totalPage]는 Int로 파싱
                2 -> {
                    totalPage = intAdapter.fromJson(this)
                    if (totalPage == null) {
                        throw Util.unexpectedNull("totalPage", "totalPage", this)
                    }
                }

                // [totalElements]는 Long으로 파싱
                3 -> {
                    totalElements = longAdapter.fromJson(this)
                    if (totalElements == null) {
                        throw Util.unexpectedNull("totalElements", "totalElements", this)
                    }
                }

                -1 -> {
                    // Unknown name, skip
                    skipName()
                    // The value is consumed too, including any nested object or array, so the
                    // reader lands on the next name.
                    skipValue()
                }
            }
        }
        endObject()

        // -2 means businessProfiles was read, so the cast below cannot meet null; the scalar
        // fields have no defaults and still fail with missingProperty when absent.
        if (mask0 == -2) {
            return PagedBusinessProfiles(
                businessProfiles = businessProfiles as List<BusinessProfile>,

                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", this),

                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", this),

                totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements", this)
            )
        }

        // For input such as {"currentPage":1,"totalPage":3,"totalElements":25}, mask0 stays -1, so
        // this defaults-aware constructor receives a null list with bit 0 set and uses
        // emptyList().
        val localConstructor: Constructor<PagedBusinessProfiles> = this@PagedBusinessProfilesJsonAdapter.constructorRef
            ?: PagedBusinessProfiles::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Long::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@PagedBusinessProfilesJsonAdapter.constructorRef = it }

        return localConstructor.newInstance(
            businessProfiles,
            currentPage ?: throw Util.missingProperty("currentPage", "currentPage", this),
            totalPage ?: throw Util.missingProperty("totalPage", "totalPage", this),
            totalElements ?: throw Util.missingProperty("totalElements", "totalElements", this),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PagedBusinessProfiles?) {
        // JSON null is never written; callers needing it must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            // All four keys are always written, even an empty list, so reading this output back
            // takes the -2 path.
            beginObject()
            name("businessProfiles")
            listOfBusinessProfileAdapter.toJson(writer, value.businessProfiles)
            name("currentPage")
            intAdapter.toJson(writer, value.currentPage)
            name("totalPage")
            intAdapter.toJson(writer, value.totalPage)
            name("totalElements")
            longAdapter.toJson(writer, value.totalElements)
            endObject()
        }
    }

    override fun toString(): String = buildString(
        capacity = 43
    ) {
        append("GeneratedJsonAdapter(")
        append("PagedBusinessProfiles")
        append(')')
    }
}
