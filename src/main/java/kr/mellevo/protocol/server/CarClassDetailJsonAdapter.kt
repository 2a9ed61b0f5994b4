/*
 * Converts between JSON objects and CarClassDetail values, reading with a Moshi JsonReader and
 * writing with a JsonWriter. fromJson matches each key against the options table, hands the value
 * to a per-type child adapter and records in an int bit mask which properties with constructor
 * defaults were present. If all of them were present it calls the primary constructor, and
 * otherwise it calls, through a reflected and cached constructor, the one that takes that mask.
 * toJson writes every property back in the same key order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CarClassDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CarClassDetail>() {

    /**
     * selectName returns a key's position in this list, so the order here must match the 0 to 10
     * branches in fromJson; reordering it would route values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "imageUrl",
        "detailImageUrls",
        "powerSource",
        "seats",
        "drivingFeePerKm",
        "safetyOptions",
        "additionalOptions",
        "attribute",
        "drivingFee",
    )

    /**
     * Shared by id, name and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "detailImageUrls",
    )

    private val powerSourceAdapter: JsonAdapter<PowerSource> = moshi.adapter(
        PowerSource::class.java,
        emptySet(),
        "powerSource",
    )

    /**
     * Shared by seats and drivingFeePerKm.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "seats",
    )

    private val listOfCarClassSafetyOptionAdapter: JsonAdapter<List<CarClassSafetyOption>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarClassSafetyOption::class.java,
        ),
        emptySet(),
        "safetyOptions",
    )

    private val listOfCarClassAdditionalOptionAdapter: JsonAdapter<List<CarClassAdditionalOption>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarClassAdditionalOption::class.java,
        ),
        emptySet(),
        "additionalOptions",
    )

    private val listOfCarClassAttributeAdapter: JsonAdapter<List<CarClassAttribute>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarClassAttribute::class.java,
        ),
        emptySet(),
        "attribute",
    )

    /**
     * This is the only child adapter whose result fromJson does not null-check, so drivingFee is
     * the only key that accepts a JSON null.
     */
    private val nullableDrivingFeeAdapter: JsonAdapter<DrivingFee?> = moshi.adapter(
        DrivingFee::class.java,
        emptySet(),
        "drivingFee",
    )

    /**
     * Holds the reflected mask-taking constructor after its first lookup; if two threads race on
     * the first call, each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarClassDetail>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CarClassDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): CarClassDetail {
        var id: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var detailImageUrls: List<String>? = null
        var powerSource: PowerSource? = null
        var seats: Int? = null
        var drivingFeePerKm: Int? = null
        var safetyOptions: List<CarClassSafetyOption>? = null
        var additionalOptions: List<CarClassAdditionalOption>? = null
        var attribute: List<CarClassAttribute>? = null
        var drivingFee: DrivingFee? = null
        // Starts with every bit set, and each branch for a property with a default clears the bit
        // of that property's constructor position; for example detailImageUrls, at position 3, is
        // ANDed with 0xfffffff7, which clears bit 3 (value 8).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their values; a key that repeats simply
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once through unexpectedNull, while an absent
                    // key is only caught after the loop through missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl", "imageUrl", reader)
                }
                3 -> {
                    detailImageUrls = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("detailImageUrls", "detailImageUrls", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    powerSource = powerSourceAdapter.fromJson(reader) ?: throw unexpectedNull("powerSource", "powerSource", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    seats = intAdapter.fromJson(reader) ?: throw unexpectedNull("seats", "seats", reader)
                }
                6 -> {
                    drivingFeePerKm = intAdapter.fromJson(reader) ?: throw unexpectedNull("drivingFeePerKm", "drivingFeePerKm", reader)
                }
                7 -> {
                    safetyOptions = listOfCarClassSafetyOptionAdapter.fromJson(reader) ?: throw unexpectedNull("safetyOptions", "safetyOptions", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    additionalOptions = listOfCarClassAdditionalOptionAdapter.fromJson(reader) ?: throw unexpectedNull("additionalOptions", "additionalOptions", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    attribute = listOfCarClassAttributeAdapter.fromJson(reader) ?: throw unexpectedNull("attribute", "attribute", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    drivingFee = nullableDrivingFeeAdapter.fromJson(reader)
                    // An explicit null still clears this bit, so the constructor receives null
                    // rather than the property's default.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Every property with a default was read, so the primary constructor can be used directly.
        if (mask0 == 0xfffff867.toInt()) {
            // These non-null assertions cannot fail here, because each of these branches either
            // stored a non-null value or already threw.
            val safetyOptionsNN = safetyOptions!!
            val additionalOptionsNN = additionalOptions!!
            val attributeNN = attribute!!
            return CarClassDetail(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                imageUrl = imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
                detailImageUrls = detailImageUrls!!,
                powerSource = powerSource!!,
                seats = seats ?: throw missingProperty("seats", "seats", reader),
                drivingFeePerKm = drivingFeePerKm ?: throw missingProperty("drivingFeePerKm", "drivingFeePerKm", reader),
                safetyOptions = safetyOptionsNN,
                additionalOptions = additionalOptionsNN,
                attribute = attributeNN,
                drivingFee = drivingFee,
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing properties from the mask.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: CarClassDetail::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            PowerSource::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            List::class.java,
            List::class.java,
            List::class.java,
            DrivingFee::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Bits still set in mask0 make the constructor use defaults for those positions and ignore
        // the nulls passed there; for example, if only powerSource was absent, bit 4 stays set.
        // Missing required properties still throw before construction.
        return localConstructor.newInstance(
            id ?: throw missingProperty("id", "id", reader),
            name ?: throw missingProperty("name", "name", reader),
            imageUrl ?: throw missingProperty("imageUrl", "imageUrl", reader),
            detailImageUrls,
            powerSource,
            seats ?: throw missingProperty("seats", "seats", reader),
            drivingFeePerKm ?: throw missingProperty("drivingFeePerKm", "drivingFeePerKm", reader),
            safetyOptions,
            additionalOptions,
            attribute,
            drivingFee,
            mask0,
            /* DefaultConstructorMarker = */ null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarClassDetail?) {
        // A null value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are always written, including properties that hold their default values.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("detailImageUrls")
        listOfStringAdapter.toJson(writer, value_.detailImageUrls)
        writer.name("powerSource")
        powerSourceAdapter.toJson(writer, value_.powerSource)
        writer.name("seats")
        intAdapter.toJson(writer, value_.seats)
        writer.name("drivingFeePerKm")
        intAdapter.toJson(writer, value_.drivingFeePerKm)
        writer.name("safetyOptions")
        listOfCarClassSafetyOptionAdapter.toJson(writer, value_.safetyOptions)
        writer.name("additionalOptions")
        listOfCarClassAdditionalOptionAdapter.toJson(writer, value_.additionalOptions)
        writer.name("attribute")
        listOfCarClassAttributeAdapter.toJson(writer, value_.attribute)
        writer.name("drivingFee")
        // drivingFee may be null here and is passed to the child adapter unchanged.
        nullableDrivingFeeAdapter.toJson(writer, value_.drivingFee)
        writer.endObject()
    }
}
