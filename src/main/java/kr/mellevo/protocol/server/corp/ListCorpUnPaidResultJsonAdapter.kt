/*
 * Reads and writes ListCorpUnPaidResult as a JSON object keyed totalUnPaidAmount and
 * listCorpUnPaidView. The number goes through an Int adapter and the list through a
 * List<CorpUnPaidAdminView> adapter, both obtained from the Moshi instance at construction.
 * fromJson accepts the keys in any order, storing each in a nullable local, and builds the result
 * only after the object closes.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ListCorpUnPaidResultJsonAdapter(moshi: Moshi) : JsonAdapter<ListCorpUnPaidResult>() {
    /**
     * Index positions here match the when branches below: 0 is totalUnPaidAmount and 1 is
     * listCorpUnPaidView.
     */
    private val options = JsonReader.Options.of("totalUnPaidAmount", "listCorpUnPaidView")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "totalUnPaidAmount")

    private val listOfCorpUnPaidAdminViewAdapter =
        moshi.adapter<List<CorpUnPaidAdminView>>(
            Types.newParameterizedType(List::class.java, CorpUnPaidAdminView::class.java),
            emptySet(),
            "listCorpUnPaidView",
        )

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(ListCorpUnPaidResult)")
    }

    override fun fromJson(reader: JsonReader): ListCorpUnPaidResult {
        reader.beginObject()
        var totalUnPaidAmount: Int? = null
        var listCorpUnPaidView: List<CorpUnPaidAdminView>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key throws, even though listCorpUnPaidView has
                // a default. If a key repeats, the last value read wins.
                0 -> totalUnPaidAmount =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "totalUnPaidAmount",
                        "totalUnPaidAmount",
                        reader,
                    )
                1 -> listCorpUnPaidView =
                    listOfCorpUnPaidAdminViewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "listCorpUnPaidView",
                        "listCorpUnPaidView",
                        reader,
                    )
                -1 -> { // Unknown name, skip it.
                    // Unrecognised keys are skipped, so extra fields in the input do not fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing totalUnPaidAmount throws, while a missing listCorpUnPaidView falls back to an
        // empty list. For example, {"totalUnPaidAmount":5} yields a total of 5 with no entries.
        return ListCorpUnPaidResult(
            totalUnPaidAmount = totalUnPaidAmount ?: throw Util.missingProperty("totalUnPaidAmount", "totalUnPaidAmount", reader),
            listCorpUnPaidView = listCorpUnPaidView ?: emptyList(),
        )
    }

    override fun toJson(writer: JsonWriter, value: ListCorpUnPaidResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, and the list is written even when it is empty, so output
        // read back by fromJson rebuilds the same value.
        writer.beginObject()
        writer.name("totalUnPaidAmount")
        intAdapter.toJson(writer, value.totalUnPaidAmount)
        writer.name("listCorpUnPaidView")
        listOfCorpUnPaidAdminViewAdapter.toJson(writer, value.listCorpUnPaidView)
        writer.endObject()
    }
}
