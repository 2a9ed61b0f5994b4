/*
 * Converts ReportCarWashParams to and from JSON objects with Moshi. fromJson matches each name
 * against options, hands each value to a per-field adapter, and records in mask0 whether the
 * defaulted photos field was present. If photos was read, it calls the primary constructor
 * directly. Otherwise it reflectively calls the synthetic defaults constructor, which is cached in
 * constructorRef. toJson always writes both fields.
 */
package kr.mellevo.protocol.server

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReportCarWashParamsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportCarWashParams>() {

    /**
     * Filled on the first parse that lacks photos. Volatile makes the cached reference visible
     * across threads; a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReportCarWashParams>? = null

    /**
     * selectName returns an index into this list: 0 for carRentalId, 1 for photos, -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carRentalId", "photos"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "carRentalId"
    )

    private val listOfCarWashPhotoRequestAdapter: JsonAdapter<List<CarWashPhotoRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, CarWashPhotoRequest::class.java
            ),
            emptySet(), "photos"
        )

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("ReportCarWashParams").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ReportCarWashParams {
        var carRentalId: String? = null
        var photos: List<CarWashPhotoRequest>? = null

        // Each set bit marks a parameter still needing its default. Bit 1 (value 2) is photos;
        // starting at -1 marks every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null field throws instead of being stored.
                    carRentalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "carRentalId",
                        "carRentalId", reader
                    )
                }
                1 -> {
                    photos = listOfCarWashPhotoRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "photos",
                        "photos", reader
                    )
                    // Clearing bit 1 turns -1 into -3, recording that photos was present.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -3 means photos was read, so no default is needed. carRentalId has no default, so its
        // absence throws on either branch.
        if (mask0 == -3) {
            return ReportCarWashParams(
                carRentalId = carRentalId ?: throw Util.missingProperty(
                    "carRentalId",
                    "carRentalId", reader
                ),
                photos = photos as List<CarWashPhotoRequest>
            )
        } else {
            // The synthetic constructor fills in defaults for the fields marked in mask0
            val localConstructor: Constructor<ReportCarWashParams> = this.constructorRef
                ?: ReportCarWashParams::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // mask0 is still -1 here, so the constructor substitutes emptyList() for the null
            // photos. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                photos,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportCarWashParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)

        writer.name("photos")
        listOfCarWashPhotoRequestAdapter.toJson(writer, value_.photos)

        writer.endObject()
    }
}
