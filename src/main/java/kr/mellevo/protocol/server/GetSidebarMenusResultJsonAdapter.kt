/*
 * Converts GetSidebarMenusResult to and from JSON with Moshi, passing the single list field to a
 * list adapter taken from the Moshi instance at construction. Reading walks the object's names,
 * decodes the known one, skips the others, and falls back to an empty list when the key is absent.
 * Writing always produces the field, even when the list is empty.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetSidebarMenusResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetSidebarMenusResult>() {
    /**
     * Index 0 here matches the 0 branch in fromJson, so adding or reordering names changes the
     * expected indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bottomMenuItems")

    /**
     * This adapter is resolved once per adapter instance, so each MenuItem is encoded by whatever
     * adapter that Moshi instance provides for it.
     */
    private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
        moshi
            .adapter(
                Types.newParameterizedType(
                    MutableList::class.java,
                    MenuItem::class.java,
                ),
                emptySet(),
                "bottomMenuItems",
            )

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GetSidebarMenusResult")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GetSidebarMenusResult {
        var bottomMenuItems: List<MenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bottomMenuItems = listOfMenuItemAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an error that names the field. A
                    // missing key is accepted and becomes an empty list below.
                    if (bottomMenuItems == null) {
                        throw Util.unexpectedNull("bottomMenuItems", "bottomMenuItems", reader)
                    }
                }

                -1 -> {
                    // An unknown name is not consumed by selectName, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetSidebarMenusResult(
            bottomMenuItems = bottomMenuItems ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetSidebarMenusResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bottomMenuItems")
        listOfMenuItemAdapter.toJson(writer, value_.bottomMenuItems)
        writer.endObject()
    }
}
