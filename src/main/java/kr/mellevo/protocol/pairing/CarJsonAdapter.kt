/*
 * Converts between JSON objects and Car values using Moshi, delegating each property to an adapter
 * built for its declared type, with parameterized List adapters for the collections. fromJson
 * collects twelve properties in any order. Five strings must be present and non-null. Seven
 * properties that have constructor defaults are tracked in a bit mask that records which of them
 * appeared. The result comes from the ordinary constructor when all seven are present, and
 * otherwise from a reflected defaults constructor that is cached after first use. toJson always
 * writes all twelve keys in a fixed order.
 */
package kr.mellevo.protocol.pairing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.ImageFileDTO
import java.lang.reflect.Constructor

public class CarJsonAdapter(moshi: Moshi) : JsonAdapter<Car>() {
    /**
     * Each name's position is the index matched in fromJson's branches, and those indices also
     * match the bit numbers used in mask0 (owner is 3, state is 11).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "carNumber", "owner", "defaultImage",
        "images", "seats", "safetyOptions", "additionalOptions", "fuelEfficiency", "powerSource", "state")

    /**
     * Shared by every plain String property: id, name, carNumber, seats and fuelEfficiency.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableMemberAdapter: JsonAdapter<Member?> = moshi.adapter(Member::class.java, emptySet(), "owner")

    private val nullableImageFileDTOAdapter: JsonAdapter<ImageFileDTO?> = moshi.adapter(ImageFileDTO::class.java,
        emptySet(), "defaultImage")

    /**
     * The list adapters are requested with parameterized types so that elements are decoded as
     * ImageFileDTO, SafetyOption or AdditionalOption rather than as raw maps.
     */
    private val listOfImageFileDTOAdapter: JsonAdapter<List<ImageFileDTO>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, ImageFileDTO::class.java), emptySet(), "images")

    private val listOfSafetyOptionAdapter: JsonAdapter<List<Car.SafetyOption>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Car.SafetyOption::class.java), emptySet(), "safetyOptions")

    private val listOfAdditionalOptionAdapter: JsonAdapter<List<Car.AdditionalOption>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, Car.AdditionalOption::class.java), emptySet(), "additionalOptions")

    private val powerSourceAdapter: JsonAdapter<Car.PowerSource> = moshi.adapter(Car.PowerSource::class.java,
        emptySet(), "powerSource")

    private val stateAdapter: JsonAdapter<Car.State> = moshi.adapter(Car.State::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<Car>? = null

    /**
     * Each value is read into a nullable local, and required fields are checked only after
     * endObject. A missing required key therefore fails after the whole object has been consumed,
     * while an explicit null fails at once at that key.
     */
    public override fun fromJson(reader: JsonReader): Car {
        var id: String? = null
        var name: String? = null
        var carNumber: String? = null

        var owner: Member? = null

        var defaultImage: ImageFileDTO? = null

        var images: List<ImageFileDTO>? = null

        var seats: String? = null

        var safetyOptions: List<Car.SafetyOption>? = null

        var additionalOptions: List<Car.AdditionalOption>? = null

        var fuelEfficiency: String? = null

        var powerSource: Car.PowerSource? = null

        var state: Car.State? = null
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognized key and its whole value, including nested objects, are
                    // skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value wins and the mask bit stays cleared.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    carNumber = stringAdapter.fromJson(reader)
                    if (carNumber == null) {
                        throw Util.unexpectedNull("carNumber", "carNumber", reader)
                    }
                }
                3 -> {
                    // owner and defaultImage accept a JSON null, which counts as supplied and
                    // overrides the default.
                    owner = nullableMemberAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    defaultImage = nullableImageFileDTOAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // images has a default, so it may be absent, but an explicit null is rejected;
                    // the same holds for safetyOptions, additionalOptions, powerSource and state.
                    images = listOfImageFileDTOAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    // seats and fuelEfficiency have no mask bit, so they must always appear with a
                    // non-null value.
                    seats = stringAdapter.fromJson(reader)
                    if (seats == null) {
                        throw Util.unexpectedNull("seats", "seats", reader)
                    }
                }
                7 -> {
                    safetyOptions = listOfSafetyOptionAdapter.fromJson(reader)
                    if (safetyOptions == null) {
                        throw Util.unexpectedNull("safetyOptions", "safetyOptions", reader)
                    }
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    additionalOptions = listOfAdditionalOptionAdapter.fromJson(reader)
                    if (additionalOptions == null) {
                        throw Util.unexpectedNull("additionalOptions", "additionalOptions", reader)
                    }
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    fuelEfficiency = stringAdapter.fromJson(reader)
                    if (fuelEfficiency == null) {
                        throw Util.unexpectedNull("fuelEfficiency", "fuelEfficiency", reader)
                    }
                }
                10 -> {
                    powerSource = powerSourceAdapter.fromJson(reader)
                    if (powerSource == null) {
                        throw Util.unexpectedNull("powerSource", "powerSource", reader)
                    }
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    state = stateAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff247 means bits 3, 4, 5, 7, 8, 10 and 11 are all clear, so every defaulted key was
        // present. The non-null casts hold because each of those bits except owner's and
        // defaultImage's is cleared only after a null check. For example, if state is missing, bit
        // 11 stays set, mask0 is 0xfffffa47, and control falls to the defaults constructor.
        if (mask0 == 0xfffff247.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Car(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                carNumber = carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
                owner = owner,
                defaultImage = defaultImage,
                images = images as List<ImageFileDTO>,
                seats = seats ?: throw Util.missingProperty("seats", "seats", reader),
                safetyOptions = safetyOptions as List<Car.SafetyOption>,
                additionalOptions = additionalOptions as List<Car.AdditionalOption>,
                fuelEfficiency = fuelEfficiency ?: throw Util.missingProperty("fuelEfficiency", "fuelEfficiency",
                        reader),
                powerSource = powerSource as Car.PowerSource,
                state = state as Car.State
            )
        }
        // Parameter types must follow Car's declaration order exactly, followed by the int mask
        // and the marker type; any mismatch makes getDeclaredConstructor throw.
        val localConstructor: Constructor<Car> = this.constructorRef ?:
                Car::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    Member::class.java, ImageFileDTO::class.java, List::class.java, String::class.java, List::class.java,
                    List::class.java, String::class.java, Car.PowerSource::class.java, Car.State::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                }
        // Missing defaulted values are passed as null placeholders. The set bits in mask0 make the
        // constructor replace those placeholders with defaults, and the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            carNumber ?: throw Util.missingProperty("carNumber", "carNumber", reader),
            owner,
            defaultImage,
            images,
            seats ?: throw Util.missingProperty("seats", "seats", reader),
            safetyOptions,
            additionalOptions,
            fuelEfficiency ?: throw Util.missingProperty("fuelEfficiency", "fuelEfficiency", reader),
            powerSource,
            state,
            mask0,
            null
        )
    }

    /**
     * Writes all twelve names in declaration order. Null owner or defaultImage values follow the
     * writer's serializeNulls setting, and a null value_ is rejected rather than written.
     */
    public override fun toJson(writer: JsonWriter, value_: Car?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("carNumber")
        stringAdapter.toJson(writer, value_.carNumber)
        writer.name("owner")
        nullableMemberAdapter.toJson(writer, value_.owner)
        writer.name("defaultImage")
        nullableImageFileDTOAdapter.toJson(writer, value_.defaultImage)
        writer.name("images")
        listOfImageFileDTOAdapter.toJson(writer, value_.images)
        writer.name("seats")
        stringAdapter.toJson(writer, value_.seats)
        writer.name("safetyOptions")
        listOfSafetyOptionAdapter.toJson(writer, value_.safetyOptions)
        writer.name("additionalOptions")
        listOfAdditionalOptionAdapter.toJson(writer, value_.additionalOptions)
        writer.name("fuelEfficiency")
        stringAdapter.toJson(writer, value_.fuelEfficiency)
        writer.name("powerSource")
        powerSourceAdapter.toJson(writer, value_.powerSource)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    /**
     * The capacity 25 equals the length of "GeneratedJsonAdapter(Car)".
     */
    public override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Car").append(')')
    }
}
