/*
 * Maps the result to and from a JSON object with the single key connectedSnsItems. The list itself
 * is handled by an adapter obtained from Moshi for List of ConnectedSnsItem. fromJson keeps the
 * last value seen for that key and skips all other keys. toJson writes the key and the list inside
 * one object.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetConnectedSnsResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetConnectedSnsResult>() {
    /**
     * Index 0 in this table matches connectedSnsItems; any other key makes selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connectedSnsItems")

    private val listOfConnectedSnsItemAdapter: JsonAdapter<List<ConnectedSnsItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ConnectedSnsItem::class.java),
            emptySet(), "connectedSnsItems")

    override fun fromJson(reader: JsonReader): GetConnectedSnsResult {
        reader.beginObject()
        var connectedSnsItems: List<ConnectedSnsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    connectedSnsItems = listOfConnectedSnsItemAdapter.fromJson(reader)
                    // An explicit JSON null for the key fails here through Util.unexpectedNull. A
                    // missing key instead leaves the variable null, and the result falls back to
                    // an empty list below.
                    if (connectedSnsItems == null) {
                        throw Util.unexpectedNull("connectedSnsItems", "connectedSnsItems", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetConnectedSnsResult(connectedSnsItems = connectedSnsItems ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value_: GetConnectedSnsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("connectedSnsItems")
        listOfConnectedSnsItemAdapter.toJson(writer, value_.connectedSnsItems)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GetConnectedSnsResult").append(')')
    }
}
