/*
 * Converts ReturnLocationImageTask to and from JSON with Moshi. fromJson reads keys by name into
 * nullable locals and clears one bit of mask0 for each optional property it sees. When every
 * optional key is present it calls the constructor directly. Otherwise it calls Kotlin's defaults
 * constructor, so absent properties keep their declared defaults. toJson writes all five
 * properties back under the same names.
 */
package kr.mellevo.socarapp4.feature.returns.location.upload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.AddressType

class ReturnLocationImageTaskJsonAdapter(moshi: Moshi) : JsonAdapter<ReturnLocationImageTask>() {
    /**
     * The order fixes the indices that selectName returns, 0 for rentalId through 4 for memo,
     * which match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rentalId", "requireAddressType", "addressType", "images",
        "memo"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "rentalId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "requireAddressType")

    private val addressTypeAdapter: JsonAdapter<AddressType> =
        moshi.adapter(AddressType::class.java, emptySet(), "addressType")

    private val imagesAdapter: JsonAdapter<List<ReturnLocationImage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ReturnLocationImage::class.java), emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<ReturnLocationImageTask>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ReturnLocationImageTask").append(')')
    }

    override fun fromJson(reader: JsonReader): ReturnLocationImageTask {
        var rentalId: String? = null
        // This false is never used for an absent key: bit 1 stays set in mask0, so the defaults
        // constructor substitutes the declared default, true.
        var requireAddressType: Boolean? = false
        var addressType: AddressType? = null
        var images: List<ReturnLocationImage>? = null
        var memo: String? = null
        // Starts with every bit set, and a set bit i makes the defaults constructor use parameter
        // i's default. Bit 0 is never cleared, because rentalId has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a non-null property throws at once instead of being stored.
                0 -> rentalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rentalId", "rentalId", reader)
                1 -> {
                    requireAddressType = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requireAddressType",
                            "requireAddressType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // addressType is nullable, so an explicit JSON null is kept and still clears
                    // its bit.
                    addressType = addressTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    images = imagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("images", "images", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    memo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("memo", "memo", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 to 4 from -1 leaves 0xffffffe1, so this branch means all four defaulted
        // keys appeared. With only memo missing, mask0 is 0xfffffff1 and the else branch runs.
        if (mask0 == 0xffffffe1.toInt()) {
            // All parameters with reflection defaults are present.
            return ReturnLocationImageTask(
                rentalId = rentalId ?: throw Util.missingProperty("rentalId",
                    "rentalId", reader),
                requireAddressType = requireAddressType as Boolean,
                addressType = addressType,
                images = images as List<ReturnLocationImage>,
                memo = memo as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReturnLocationImageTask> = this.constructorRef ?:
                ReturnLocationImageTask::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaPrimitiveType, AddressType::class.java, List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The last two arguments are the mask, which selects the defaulted parameters, and
            // null for the marker parameter. A missing rentalId still throws because it has no
            // default.
            return localConstructor.newInstance(
                rentalId ?: throw Util.missingProperty("rentalId", "rentalId", reader),
                requireAddressType,
                addressType,
                images,
                memo,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReturnLocationImageTask?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the order of options, so defaulted values are written out,
        // not omitted. The addressType name is written even when its value is null.
        writer.beginObject()
        writer.name("rentalId")
        stringAdapter.toJson(writer, value_.rentalId)
        writer.name("requireAddressType")
        booleanAdapter.toJson(writer, value_.requireAddressType)
        writer.name("addressType")
        addressTypeAdapter.toJson(writer, value_.addressType)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("memo")
        stringAdapter.toJson(writer, value_.memo)
        writer.endObject()
    }
}
