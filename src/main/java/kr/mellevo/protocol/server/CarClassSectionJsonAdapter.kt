/*
 * Converts CarClassSection to and from a JSON object with the keys header, carClasses and
 * rentalOption, using one Moshi adapter per field created in the constructor. Reading walks the
 * object's keys and records in a bitmask which fields were seen. It then builds the section either
 * directly or through a cached reflective constructor that fills unseen fields from their
 * defaults. Writing always emits all three keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CarClassSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarClassSection>() {
    /**
     * Cached reflective lookup of the defaults constructor; it is resolved only the first time a
     * read lacks a field and is then reused.
     */
    @Volatile
    private var constructorRef: Constructor<CarClassSection>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header",
        "carClasses", "rentalOption")

    private val nullableCarClassSectionHeaderAdapter:
            JsonAdapter<CarClassSectionHeader?> = moshi.adapter(CarClassSectionHeader::class.java,
        emptySet(), "header")

    private val listOfCarClassAdapter: JsonAdapter<List<CarClass>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CarClass::class.java),
            emptySet(), "carClasses")

    private val carRentalOptionAdapter: JsonAdapter<CarRentalOption> =
            moshi.adapter(CarRentalOption::class.java, emptySet(), "rentalOption")

    /**
     * Capacity 37 is the exact text length: 21 characters of prefix, 15 of class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("CarClassSection").append(')') }

    override fun fromJson(reader: JsonReader): CarClassSection {
        var header: CarClassSectionHeader? = null
        var carClasses: List<CarClass>? = null
        var rentalOption: CarRentalOption? = null
        // Starts with every bit set; bits 0, 1 and 2 are cleared when header, carClasses and
        // rentalOption are read, so a bit still set marks a field absent from the JSON.
        var `mask$0`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so an explicit JSON null for header is accepted
                    // and still counts as present.
                    header = nullableCarClassSectionHeaderAdapter.fromJson(reader)
                    `mask$0` = `mask$0` and 1.inv()
                }
                1 -> {
                    carClasses = listOfCarClassAdapter.fromJson(reader)
                    if (carClasses == null) {
                        throw Util.unexpectedNull("carClasses", "carClasses", reader)
                    }
                    `mask$0` = `mask$0` and 2.inv()
                }
                2 -> {
                    rentalOption = carRentalOptionAdapter.fromJson(reader)
                    if (rentalOption == null) {
                        throw Util.unexpectedNull("rentalOption", "rentalOption", reader)
                    }
                    `mask$0` = `mask$0` and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 7.inv() is -8, the mask once all three low bits are cleared. For example, with
        // rentalOption absent the mask goes -1 to -2 to -4, which leaves bit 2 set, so the else
        // branch runs.
        if (`mask$0` == 7.inv()) {
            return CarClassSection(
                header = header,
                carClasses = carClasses as List<CarClass>,
                rentalOption = rentalOption as CarRentalOption
            )
        } else {
            // Uses Kotlin's synthetic constructor that takes the mask and a marker; set bits make
            // it use each such parameter's default instead of the null passed in that slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CarClassSection> = this.constructorRef ?:
            CarClassSection::class.java.getDeclaredConstructor(CarClassSectionHeader::class.java,
                    List::class.java, CarRentalOption::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                header,
                carClasses,
                rentalOption,
                `mask$0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarClassSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and header is handed to its nullable adapter
        // even when it is null.
        writer.beginObject()
        writer.name("header")
        nullableCarClassSectionHeaderAdapter.toJson(writer, value_.header)
        writer.name("carClasses")
        listOfCarClassAdapter.toJson(writer, value_.carClasses)
        writer.name("rentalOption")
        carRentalOptionAdapter.toJson(writer, value_.rentalOption)
        writer.endObject()
    }
}
