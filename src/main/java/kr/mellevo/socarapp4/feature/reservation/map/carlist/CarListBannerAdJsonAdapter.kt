/*
 * Converts CarListBannerAd to and from a JSON object with a single bannerAd key, and hands the
 * nested value to Moshi's adapter for CarListBanner.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kr.mellevo.protocol.server.marketing.ads.CarListBanner

class CarListBannerAdJsonAdapter(moshi: Moshi) : JsonAdapter<CarListBannerAd>() {
    /**
     * selectName returns 0 for bannerAd and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerAd")
    private val bannerAdAdapter: JsonAdapter<CarListBanner?> = moshi.adapter(CarListBanner::class.java,
        emptySet(), "bannerAd")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CarListBannerAd").append(')')
    }

    override fun fromJson(reader: JsonReader): CarListBannerAd {
        var bannerAd: CarListBanner? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so {"x":1,"bannerAd":{...}}
            // keeps only the banner. A missing key leaves bannerAd null, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> bannerAd = bannerAdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarListBannerAd(
            bannerAd = bannerAd,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarListBannerAd?) {
        // This adapter rejects a null object outright, and callers that need nulls must wrap it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written every time, and the value is left to bannerAdAdapter.
        writer.name("bannerAd")
        bannerAdAdapter.toJson(writer, value_.bannerAd)
        writer.endObject()
    }
}
