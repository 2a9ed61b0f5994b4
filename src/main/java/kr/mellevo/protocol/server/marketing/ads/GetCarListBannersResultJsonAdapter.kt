/*
 * Converts GetCarListBannersResult to and from a JSON object whose one known key is banners.
 * Reading matches each name against the options table, passes the banners value to a list adapter
 * taken from the Moshi instance, and skips all other names. Writing always emits the banners key
 * through that same list adapter.
 */
package kr.mellevo.protocol.server.marketing.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class GetCarListBannersResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarListBannersResult>() {
    /**
     * Index 0 in this table is what selectName returns for the banners name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("banners")

    private val listOfCarListBannerAdapter: JsonAdapter<List<CarListBanner>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarListBanner::class.java),
                    kotlin.collections.emptySet(), "banners")

    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("GetCarListBannersResult").append(')') }

    public override fun fromJson(reader: JsonReader): GetCarListBannersResult {
        var banners_: List<CarListBanner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for banners throws here instead of falling back to the
                // empty default.
                0 -> banners_ = listOfCarListBannerAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("banners", "banners", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When banners never appeared in the object, the constructor default of an empty list is
        // used.
        return banners_?.let { GetCarListBannersResult(banners = it) } ?:
                GetCarListBannersResult()
    }

    public override fun toJson(writer: JsonWriter, value: GetCarListBannersResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("banners")
        listOfCarListBannerAdapter.toJson(writer, value.banners)

        writer.endObject()
    }
}
