/*
 * Converts RidingHistoryBike to and from a JSON object whose four keys, id, serialNumber, model
 * and imageUrl, are all required strings handled by one non-null String adapter. Since none has a
 * default, fromJson needs no mask or reflective constructor. It fills four locals, skips unknown
 * keys and calls the constructor directly once the object is closed.
 */
package kr.mellevo.protocol.server.bike.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kr.mellevo.protocol.server.bike.v1.RidingHistoryItem.RidingHistoryBike

class RidingHistoryItem_RidingHistoryBikeJsonAdapter(moshi: Moshi) :
    JsonAdapter<RidingHistoryBike>() {
    /**
     * Index order matches the when branches in fromJson: 0 id, 1 serialNumber, 2 model, 3
     * imageUrl.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "serialNumber",
            "model",
            "imageUrl",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RidingHistoryBike {
        var id: String? = null
        var serialNumber: String? = null
        var model: String? = null
        var imageUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, while a JSON null fails immediately
                // through Util.unexpectedNull.
                0 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )

                1 ->
                    serialNumber =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "serialNumber",
                            "serialNumber",
                            reader,
                        )

                2 ->
                    model =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "model",
                            "model",
                            reader,
                        )

                3 ->
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageUrl",
                            "imageUrl",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects and arrays whole, so extra keys of any
                    // shape are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, in the order id, serialNumber,
        // model, imageUrl. Only the first absent one is named in the failure.
        return RidingHistoryBike(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            serialNumber = serialNumber ?: throw Util.missingProperty("serialNumber", "serialNumber", reader),
            model = model ?: throw Util.missingProperty("model", "model", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RidingHistoryBike?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so all four names and values are always written, in the same
        // order as options.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RidingHistoryItem.RidingHistoryBike)"
}
