/*
 * Converts ListCorpGroupsAdminViewResult to and from a JSON object with Moshi. fromJson reads each
 * known field into a nullable local, skips unknown names, and then builds the result. toJson
 * writes all three fields in a fixed order. The two page numbers share one Int adapter, while the
 * list goes through a parameterized List adapter taken from the given Moshi instance.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.NullPointerException

class ListCorpGroupsAdminViewResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListCorpGroupsAdminViewResult>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is listCorpGroups, 1 is
     * currentPage and 2 is totalPage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "listCorpGroups",
        "currentPage",
        "totalPage",
    )

    private val listOfCorpGroupAdminViewAdapter: JsonAdapter<List<CorpGroupAdminView>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CorpGroupAdminView::class.java
            ),
            emptySet(),
            "listCorpGroups"
        )
    /**
     * Shared by both currentPage and totalPage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currentPage")

    override fun toString(): String = "GeneratedJsonAdapter(ListCorpGroupsAdminViewResult)"

    override fun fromJson(reader: JsonReader): ListCorpGroupsAdminViewResult {
        var listCorpGroupsValue: List<CorpGroupAdminView>? = null
        var currentPageValue: Int? = null
        var totalPageValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws instead of falling back to the
                // default. A repeated key overwrites the earlier value.
                0 -> listCorpGroupsValue = listOfCorpGroupAdminViewAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("listCorpGroups", "listCorpGroups", reader)
                1 -> currentPageValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPage", "currentPage", reader)
                2 -> totalPageValue = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPage", "totalPage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing listCorpGroups becomes an empty list, but a missing currentPage or totalPage
        // throws. For example, {"currentPage":1} fails on totalPage.
        return ListCorpGroupsAdminViewResult(
            listCorpGroups = listCorpGroupsValue ?: emptyList(),
            currentPage = currentPageValue ?: throw Util.missingProperty("currentPage", "currentPage",
                    reader),
            totalPage = totalPageValue ?: throw Util.missingProperty("totalPage", "totalPage",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListCorpGroupsAdminViewResult?) {
        // Null is rejected here, so callers that want null output must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listCorpGroups")
        listOfCorpGroupAdminViewAdapter.toJson(writer, value_.listCorpGroups)

        writer.name("currentPage")
        intAdapter.toJson(writer, value_.currentPage)

        writer.name("totalPage")
        intAdapter.toJson(writer, value_.totalPage)

        writer.endObject()
    }
}
