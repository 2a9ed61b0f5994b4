/*
 * Moshi adapter for the popup ad result. fromJson reads one object, decodes popupAds through a
 * list adapter obtained from the Moshi instance, and skips unknown keys. A bitmask records which
 * defaulted parameters were read. When popupAds was present, the primary constructor runs
 * directly; otherwise the synthetic defaults constructor is found by reflection once and cached.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GetPopupAdsResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetPopupAdsResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("popupAds")

    private val listOfPopupAdAdapter: JsonAdapter<List<PopupAd>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PopupAd::class.java),
            kotlin.collections.emptySet(), "popupAds")

    @Volatile
    private var constructorRef: Constructor<GetPopupAdsResult>? = null

    override fun fromJson(reader: JsonReader): GetPopupAdsResult {
        var popupAds: List<PopupAd>? = null
        // All bits set means every defaulted parameter is missing, and clearing bit 0 marks
        // popupAds as supplied.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for popupAds throws here instead of falling back to
                    // the empty default.
                    popupAds =
                    listOfPopupAdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("popupAds",
                    "popupAds", reader)

                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {

                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, with popupAds read, -1 with bit 0 cleared gives 0xfffffffe, so the plain
        // constructor runs.
        return if (mask0 == 0xfffffffe.toInt()) {

            GetPopupAdsResult(
                popupAds = popupAds as List<PopupAd>
            )
        } else {

            val localConstructor: Constructor<GetPopupAdsResult> =
            this.constructorRef ?: GetPopupAdsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A null popupAds with bit 0 still set makes the synthetic constructor apply
            // emptyList(), and the trailing null fills its marker parameter.
            localConstructor.newInstance(
                popupAds,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetPopupAdsResult?): Unit = writer.run {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        beginObject()

        name("popupAds")
        listOfPopupAdAdapter.toJson(writer, value.popupAds)

        endObject()
    }

    override fun toString(): String = buildString(capacity = 39) {
        append("GeneratedJsonAdapter").append("(")
        append("GetPopupAdsResult")
        append(")")
    }

}
