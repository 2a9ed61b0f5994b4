/*
 * Reads and writes GetFamilyServiceMenusV2Params as a JSON object with a single abTestTarget
 * field, delegating the enum value itself to the adapter Moshi supplies for
 * FamilyServiceMenuAbTestTarget. Unknown fields are skipped, and a missing field falls back to the
 * first declared constant, matching the data class default.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetFamilyServiceMenusV2ParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetFamilyServiceMenusV2Params>() {

    private val options: JsonReader.Options = JsonReader.Options.of("abTestTarget")

    private val familyServiceMenuAbTestTargetAdapter =
        moshi.adapter<FamilyServiceMenuAbTestTarget>(FamilyServiceMenuAbTestTarget::class.java, emptySet(), "abTestTarget")

    override fun toString(): String = "GeneratedJsonAdapter(GetFamilyServiceMenusV2Params)"

    override fun fromJson(reader: JsonReader): GetFamilyServiceMenusV2Params {
        var abTestTarget: FamilyServiceMenuAbTestTarget? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, unlike an absent key, which gets the
                // default below.
                0 -> abTestTarget =
                    familyServiceMenuAbTestTargetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("abTestTarget", "abTestTarget", reader)

                -1 -> {
                    // selectName returns -1 for names outside options; the name and its whole
                    // value are skipped so nested content does not derail the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetFamilyServiceMenusV2Params(
            abTestTarget = abTestTarget ?: FamilyServiceMenuAbTestTarget.values()[0],
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetFamilyServiceMenusV2Params?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("abTestTarget")
        familyServiceMenuAbTestTargetAdapter.toJson(writer, value_.abTestTarget)
        writer.endObject()
    }
}
