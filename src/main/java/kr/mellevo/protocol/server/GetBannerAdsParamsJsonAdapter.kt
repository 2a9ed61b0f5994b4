/*
 * Converts GetBannerAdsParams to and from JSON objects with Moshi, handing each field value to an
 * adapter taken from the given Moshi instance. fromJson matches keys by their index in options,
 * records which properties were read in a bit mask, and then builds the result through either the
 * primary constructor or a reflectively found defaults constructor, which is cached in
 * constructorRef. toJson writes bannerType and then bizProfileId.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class GetBannerAdsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<GetBannerAdsParams>() {
    /**
     * selectName returns 0 for bannerType and 1 for bizProfileId; these indices match the when
     * branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bannerType", "bizProfileId")

    private val bannerTypeAdapter: JsonAdapter<BannerType> = moshi.adapter(BannerType::class.java,
        emptySet(), "bannerType")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "bizProfileId")

    @Volatile
    private var constructorRef: Constructor<GetBannerAdsParams>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GetBannerAdsParams").append(')') }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): GetBannerAdsParams {
        var bannerType: BannerType? = null
        var bizProfileId: StringValue? = null
        // Each bit is cleared once the matching property has been read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for bannerType throws instead of falling back to a
                    // default.
                    bannerType = bannerTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerType", "bannerType",
                        reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // bizProfileId accepts JSON null and keeps it as null.
                    bizProfileId = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so this holds only when both keys were read;
        // for example, reading only bannerType leaves -2 and takes the else branch.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return GetBannerAdsParams(bannerType as BannerType, bizProfileId)
        } else {
            // Missing properties are filled with their defaults by the synthetic constructor
            val localConstructor = constructorRef ?:
                GetBannerAdsParams::class.java.getDeclaredConstructor(BannerType::class.java,
                    StringValue::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // The mask is passed on so that its still-set bits tell the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(
                bannerType,
                bizProfileId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetBannerAdsParams?) {
        if (value_ == null) {
            // Null values are rejected here, so callers wrap the adapter in nullSafe to allow
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bannerType")
        bannerTypeAdapter.toJson(writer, value_.bannerType)
        writer.name("bizProfileId")
        nullableStringValueAdapter.toJson(writer, value_.bizProfileId)
        writer.endObject()
    }
}
