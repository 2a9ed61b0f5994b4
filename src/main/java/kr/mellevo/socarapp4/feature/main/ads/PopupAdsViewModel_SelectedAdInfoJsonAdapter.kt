/*
 * Converts SelectedAdInfo to and from a JSON object with the keys popupAd and position, handing
 * each value to an adapter obtained from Moshi. While reading, it tracks in a bit mask whether the
 * defaulted position parameter was seen. If it was, the data class constructor is called directly;
 * if not, the defaults constructor is found by reflection, cached, and given the mask so that
 * position falls back to 0. Writing always emits both keys.
 */
package kr.mellevo.socarapp4.feature.main.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.PopupAd

class PopupAdsViewModel_SelectedAdInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PopupAdsViewModel.SelectedAdInfo>() {

    /**
     * selectName returns the indices 0 and 1 that the when branches in fromJson match on, so
     * reordering these names would send values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("popupAd", "position")

    private val stringAdapter: JsonAdapter<PopupAd> = moshi.adapter<PopupAd>(PopupAd::class.java, emptySet(), "popupAd")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "position")

    @Volatile
    private var constructorRef: Constructor<PopupAdsViewModel.SelectedAdInfo>? = null

    override fun toString(): String {
        return buildString(capacity = 54) { append("GeneratedJsonAdapter(", "PopupAdsViewModel.SelectedAdInfo", ")") }
    }

    override fun fromJson(reader: JsonReader): PopupAdsViewModel.SelectedAdInfo {
        var popupAd: PopupAd? = null
        // Starts at 0, but only the mask decides whether this value or the constructor default
        // ends up being used.
        var position: Int? = 0

        // All bits set means no defaulted parameter has been seen yet; bit 1 stands for position.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // popupAd
                    popupAd = stringAdapter.fromJson(reader)
                    if (popupAd == null) {
                        throw unexpectedNull("popupAd", "popupAd", reader)
                    }
                }
                1 -> {
                    // position
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw unexpectedNull("position", "position", reader)
                    }

                    // Clears bit 1, so mask0 becomes -3 (0xfffffffd) once a position value has
                    // been read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for input that holds only popupAd, mask0 stays -1, so the reflective branch
        // runs and position takes its default of 0.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            popupAd ?: throw missingProperty("popupAd", "popupAd", reader)
            PopupAdsViewModel.SelectedAdInfo(
                popupAd = popupAd,
                position = position!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            this.constructorRef ?: PopupAdsViewModel.SelectedAdInfo::class.java.getDeclaredConstructor(PopupAd::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val localConstructor = constructorRef!!
            localConstructor.newInstance(
                popupAd ?: throw missingProperty("popupAd", "popupAd", reader),
                position,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; callers that need nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PopupAdsViewModel.SelectedAdInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("popupAd")
        stringAdapter.toJson(writer, value_.popupAd)

        writer.name("position")
        intAdapter.toJson(writer, value_.position)

        writer.endObject()
    }
}
