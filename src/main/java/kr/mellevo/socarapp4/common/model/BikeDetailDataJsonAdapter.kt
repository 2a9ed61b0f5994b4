/*
 * Converts BikeDetailData to and from JSON objects with Moshi. fromJson reads keys in any order,
 * matches names through a fixed options table, skips unknown keys and records in a bit mask which
 * optional keys appeared. When all three optional keys appeared, it calls the primary constructor.
 * Otherwise it calls the Kotlin default-argument constructor, found by reflection and cached, and
 * passes the mask so that missing values get their declared defaults. toJson writes all eight
 * properties in declaration order.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.bike.v1.GetBikeResult

internal class BikeDetailDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BikeDetailData>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "serialNumber", "model", "leftover",
        "availableMileage", "pricing", "imageUrl", "thumbnailUrl",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val pricingAdapter: JsonAdapter<GetBikeResult.BikePricing> =
        moshi.adapter(GetBikeResult.BikePricing::class.java, emptySet(), "pricing")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    @Volatile
    private var constructorRef: Constructor<BikeDetailData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BikeDetailData)"

    override fun fromJson(reader: JsonReader): BikeDetailData {
        // Each optional property owns one bit: pricing 5, imageUrl 6 and thumbnailUrl 7. A bit
        // still set after reading means that key never appeared, so its default applies.
        var mask = -1
        var id: String? = null
        var serialNumber: String? = null
        var model: String? = null
        var leftover: String? = null
        var availableMileage: String? = null
        var pricing: GetBikeResult.BikePricing? = null
        var imageUrl: String? = null
        var thumbnailUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with a JSON null fails at once, and a repeated key just
                // overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader,
                )
                1 -> serialNumber =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serialNumber", "serialNumber", reader,
                    )
                2 -> model =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "model", "model", reader,
                    )
                3 -> leftover =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "leftover", "leftover", reader,
                    )
                4 -> availableMileage =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "availableMileage",
                            "availableMileage", reader,
                        )
                5 -> {
                    pricing = pricingAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the value is passed directly
                    // as null rather than through the default.
                    mask = mask and 0x0000_0020.inv()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0040.inv()
                }
                7 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000_0080.inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole so that the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All optional properties were present: use the primary constructor directly
        if (mask == 0xffffff1f.toInt()) {
            // Here mask is 0xFFFFFF1F, meaning bits 5 to 7 are cleared; any required key that was
            // never seen throws a missing-property error.
            return BikeDetailData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                serialNumber = serialNumber ?: throw Util.missingProperty(
                    "serialNumber", "serialNumber", reader,
                ),
                model = model ?: throw Util.missingProperty("model", "model", reader),
                leftover = leftover ?: throw Util.missingProperty(
                    "leftover", "leftover", reader,
                ),
                availableMileage = availableMileage ?: throw Util.missingProperty(
                    "availableMileage", "availableMileage", reader,
                ),
                pricing = pricing,
                imageUrl = imageUrl,
                thumbnailUrl = thumbnailUrl,
            )
        }

        // The synthetic constructor takes the eight properties, then an int mask and a marker
        // argument, which is passed as null below.
        val localConstructorRef = this.constructorRef
            ?: BikeDetailData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                GetBikeResult.BikePricing::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Example: JSON with the five required keys and only imageUrl leaves mask as -1 with bit 6
        // cleared, which is 0xFFFFFFBF. So pricing and thumbnailUrl receive their null defaults.
        return localConstructorRef.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            serialNumber ?: throw Util.missingProperty(
                "serialNumber", "serialNumber", reader,
            ),
            model ?: throw Util.missingProperty("model", "model", reader),
            leftover ?: throw Util.missingProperty("leftover", "leftover", reader),
            availableMileage ?: throw Util.missingProperty(
                "availableMileage", "availableMileage", reader,
            ),
            pricing,
            imageUrl,
            thumbnailUrl,
            mask,
            null,
        )
    }

    /**
     * A null value is rejected because this adapter always writes an object; wrapping it with
     * nullSafe handles null outside it.
     */
    override fun toJson(writer: JsonWriter, value_: BikeDetailData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("serialNumber")
        stringAdapter.toJson(writer, value_.serialNumber)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("leftover")
        stringAdapter.toJson(writer, value_.leftover)
        writer.name("availableMileage")
        stringAdapter.toJson(writer, value_.availableMileage)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value_.pricing)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }
}
