/*
 * Converts ZoneData to and from a JSON object with a required zone and an optional zoneDetail,
 * passing each value to the adapter Moshi provides for its type. fromJson accepts the keys in any
 * order and skips unknown ones. toJson writes both keys in a fixed order.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail

class ZoneDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZoneData>() {

    /**
     * The position of each name is the branch number in fromJson: 0 is zone and 1 is zoneDetail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zone", "zoneDetail")

    private val zoneAdapter: JsonAdapter<Zone> = moshi.adapter(Zone::class.java, emptySet(), "zone")

    private val zoneDetailAdapter: JsonAdapter<ZoneDetail?> =
            moshi.adapter(ZoneDetail::class.java, emptySet(), "zoneDetail")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ZoneData").append(')')
    }

    override fun fromJson(reader: JsonReader): ZoneData {
        var zone: Zone? = null
        var zoneDetail: ZoneDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for zone fails as soon as it is read.
                0 -> zone = zoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zone", "zone",
                      reader)
                // Both an explicit null and an absent key leave zoneDetail null; neither is an
                // error.
                1 -> zoneDetail = zoneDetailAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing zone key is reported only here, after endObject has consumed the whole object.
        return ZoneData(
                zone = zone ?: throw Util.missingProperty("zone", "zone", reader),
                zoneDetail = zoneDetail
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZoneData?) {
        // Null input is rejected; callers that need nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zone")
        zoneAdapter.toJson(writer, value_.zone)
        writer.name("zoneDetail")
        zoneDetailAdapter.toJson(writer, value_.zoneDetail)
        writer.endObject()
    }
}
