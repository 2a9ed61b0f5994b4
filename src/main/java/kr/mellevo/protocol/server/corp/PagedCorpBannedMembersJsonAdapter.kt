/*
 * Converts PagedCorpBannedMembers to and from JSON objects through Moshi. fromJson matches keys
 * against the options table, decodes each value with a delegate adapter built once in the
 * constructor, and records in a bit mask whether the defaulted list appeared. With the list
 * present it calls the primary constructor; otherwise it calls the synthetic defaults constructor,
 * found by reflection and cached in constructorRef. toJson writes all four fields in a fixed
 * order.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PagedCorpBannedMembersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PagedCorpBannedMembers>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering these strings requires reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "corpBannedMembers",
        "currentPage",
        "totalPage",
        "totalElements"
    )

    private val listOfCorpBannedMemberViewAdapter: JsonAdapter<List<CorpBannedMemberView>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CorpBannedMemberView::class.java),
            emptySet(), "corpBannedMembers"
        )

    /**
     * Shared by currentPage and totalPage, since both are primitive Int values.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "currentPage")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "totalElements")

    /**
     * Holds the synthetic defaults constructor after its first lookup, so later decodes skip the
     * reflection call.
     */
    @Volatile
    private var constructorRef: Constructor<PagedCorpBannedMembers>? = null

    override fun fromJson(reader: JsonReader): PagedCorpBannedMembers {
        var corpBannedMembers: List<CorpBannedMemberView>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        var totalElements: Long? = null
        // All bits start set, meaning every defaulted parameter is treated as absent; only bit 0,
        // for corpBannedMembers, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here instead of falling back to the empty-list
                    // default.
                    corpBannedMembers = listOfCorpBannedMemberViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("corpBannedMembers", "corpBannedMembers",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage", "currentPage",
                            reader)
                }
                2 -> {
                    totalPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPage", "totalPage",
                            reader)
                }
                3 -> {
                    totalElements = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalElements", "totalElements",
                            reader)
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be called directly.
        if (mask0 == 0xfffffffe.toInt()) {
            return PagedCorpBannedMembers(
                corpBannedMembers = corpBannedMembers as List<CorpBannedMemberView>,
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
                totalElements = totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader)
            )
        }
        // Example: {"currentPage":1,"totalPage":3,"totalElements":25} leaves mask0 at -1, so bit 0
        // stays set and this constructor substitutes emptyList() for the list.
        val localConstructor: Constructor<PagedCorpBannedMembers> = this.constructorRef ?:
                PagedCorpBannedMembers::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // Passing null as the marker argument is accepted; a missing required count still throws
        // missingProperty before construction.
        return localConstructor.newInstance(
            corpBannedMembers,
            currentPage ?: throw Util.missingProperty("currentPage", "currentPage", reader),
            totalPage ?: throw Util.missingProperty("totalPage", "totalPage", reader),
            totalElements ?: throw Util.missingProperty("totalElements", "totalElements", reader),
            mask0,
            null
        )
    }

    /**
     * Null input is rejected; callers needing nullable output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PagedCorpBannedMembers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("corpBannedMembers")
        listOfCorpBannedMemberViewAdapter.toJson(writer, value_.corpBannedMembers)
        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)
        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)
        writer.name("totalElements")
        longAdapter.toJson(writer, value_.totalElements)
        writer.endObject()
    }

    /**
     * Builds the adapter's display name in a buffer with an initial capacity of 44 characters.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PagedCorpBannedMembers").append(')')
    }
}
