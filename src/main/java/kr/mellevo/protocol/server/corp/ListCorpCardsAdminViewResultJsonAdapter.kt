/*
 * Converts between JSON objects and `ListCorpCardsAdminViewResult`, reading and writing
 * "listCorpCards", "currentPage" and "totalPage". `fromJson` fills nullable locals and throws as
 * soon as any known name holds JSON null. Only `listCorpCards` has a default, so the mask tracks
 * just that field. The page numbers are checked for presence when the object is built. `toJson`
 * writes all three fields unconditionally.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListCorpCardsAdminViewResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListCorpCardsAdminViewResult>() {

    /**
     * Index in this list is what `selectName` returns: 0, 1 and 2 in the `when` below. Unknown
     * names come back as -1 and are skipped with their values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listCorpCards", "currentPage",
            "totalPage")

    private val listOfCorpCardAdminViewAdapter: JsonAdapter<List<CorpCardAdminView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CorpCardAdminView::class.java),
            emptySet(), "listCorpCards")

    /**
     * One `Int` adapter serves both `currentPage` and `totalPage`.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "currentPage")

    @Volatile
    private var constructorRef: Constructor<ListCorpCardsAdminViewResult>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ListCorpCardsAdminViewResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ListCorpCardsAdminViewResult {
        var listCorpCards: List<CorpCardAdminView>? = null
        var currentPage: Int? = null
        var totalPage: Int? = null
        // Only bit 0 is cleared, for `listCorpCards`, because the page fields have no default and
        // need no mask bit.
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
                    listCorpCards = listOfCorpCardAdminViewAdapter.fromJson(reader)
                    // A present-but-null list is an error here. An absent list is not an error: it
                    // falls to the defaults constructor instead.
                    if (listCorpCards == null) {
                        throw Util.unexpectedNull("listCorpCards", "listCorpCards", reader)
                    }
                    mask0 = mask0 and (0x00000001.inv())
                }
                1 -> {
                    // No mask update: if this name never appears, the build step below throws
                    // `missingProperty` on whichever constructor path runs.
                    currentPage = intAdapter.fromJson(reader)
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
            }
        }
        reader.endObject()
        // Example: a body with all three names clears bit 0, turning -1 into 0xfffffffe, so the
        // plain constructor runs. The cast is safe to skip checking because bit 0 is cleared only
        // after a non-null list was read.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ListCorpCardsAdminViewResult(
                listCorpCards = listCorpCards as List<CorpCardAdminView>,
                currentPage = currentPage ?: throw Util.missingProperty("currentPage", "currentPage",
                        reader),
                totalPage = totalPage ?: throw Util.missingProperty("totalPage", "totalPage",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ListCorpCardsAdminViewResult> =
                this.constructorRef ?:
                    ListCorpCardsAdminViewResult::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Reached only when "listCorpCards" was absent. `listCorpCards` is then null, and mask
            // bit 0 makes the constructor use `emptyList()`. Missing page numbers still throw
            // before the call.
            return localConstructor.newInstance(
                /* listCorpCards = */ listCorpCards,
                /* currentPage = */ currentPage ?: throw Util.missingProperty("currentPage",
                        "currentPage", reader),
                /* totalPage = */ totalPage ?: throw Util.missingProperty("totalPage", "totalPage",
                        reader),
                /* mask0 = */ mask0,
                /* constructorMarker = */ null
            )
        }
    }

    override fun toJson(json: JsonWriter, result: ListCorpCardsAdminViewResult?) {
        // Null results are refused rather than written as JSON null; callers wanting null output
        // must wrap the adapter with `nullSafe()`.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        json.beginObject()
        json.name("listCorpCards")
        listOfCorpCardAdminViewAdapter.toJson(json, result.listCorpCards)
        json.name("currentPage")
        intAdapter.toJson(json, result.currentPage)
        json.name("totalPage")
        intAdapter.toJson(json, result.totalPage)
        json.endObject()
    }
}
