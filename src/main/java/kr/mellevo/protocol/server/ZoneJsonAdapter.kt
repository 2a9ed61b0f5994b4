/*
 * Converts Zone objects to and from JSON objects with Moshi, handing each field to a sub-adapter
 * obtained once from the Moshi instance at construction. Reading matches keys against a fixed
 * option table and collects the values in locals. It also records, in a bit mask, which of five
 * properties (location, attribute, serviceTypes, aliases, addressedLocation) appeared. If all five
 * appeared, Zone is built through its normal constructor. Otherwise a reflectively found
 * constructor that takes the mask is called, and that constructor is cached in a volatile field
 * after the first lookup. Writing emits all ten keys in a fixed order.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.ServiceType

@Suppress("LeakingThis")
class ZoneJsonAdapter(moshi: Moshi) : JsonAdapter<Zone>() {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * depend on this order. Inserting a name shifts every later index and the mask bit that goes
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "location",
            "attribute",
            "serviceTypes",
            "alias",
            "aliases",
            "addressedLocation",
            "availableCarCount",
            "totalCarCount")
    /**
     * Shared by id, name and alias; the trailing argument is only the field name that Moshi uses
     * in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(),
            "location")
    private val nullableZoneAttributeAdapter: JsonAdapter<ZoneAttribute?> = moshi.adapter(ZoneAttribute::class.java,
            emptySet(), "attribute")
    private val listOfServiceTypeAdapter: JsonAdapter<List<ServiceType>> = moshi.adapter<List<ServiceType>>(Types.newParameterizedType(List::class.java, ServiceType::class.java),
            emptySet(), "serviceTypes")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "aliases")
    private val nullableAddressedLocationAdapter: JsonAdapter<AddressedLocation?> = moshi.adapter(AddressedLocation::class.java,
            emptySet(), "addressedLocation")
    /**
     * Shared by availableCarCount and totalCarCount, and built for the primitive int type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "availableCarCount")

    /**
     * Holds the result of the reflective constructor lookup. It is volatile so a value written by
     * one thread is seen by others, and two threads racing on it only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Zone>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Zone)"
    }

    override fun fromJson(reader: JsonReader): Zone {
        reader.beginObject()
        // Starts with every bit set. Bit i is cleared when option index i is read, but only for
        // indexes 2, 3, 4, 6 and 7, so a bit still set means that property was absent.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var location: Location? = null
        var attribute: ZoneAttribute? = null
        var serviceTypes: List<ServiceType>? = null
        var alias: String? = null
        var aliases: List<String>? = null
        var addressedLocation: AddressedLocation? = null
        var availableCarCount: Int? = null
        var totalCarCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws at once, while a missing key is
                    // caught only after the loop.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    // An explicit JSON null here still clears the bit, so null is passed instead
                    // of the constructor's default.
                    location = nullableLocationAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    attribute = nullableZoneAttributeAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    serviceTypes = listOfServiceTypeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("serviceTypes", "serviceTypes", reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias", "alias",
                            reader)
                }
                6 -> {
                    aliases = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("aliases", "aliases", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    addressedLocation = nullableAddressedLocationAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    availableCarCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("availableCarCount", "availableCarCount", reader)
                }
                9 -> {
                    totalCarCount = intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("totalCarCount", "totalCarCount", reader)
                }
            }
        }
        reader.endObject()
        // Clearing 0x04, 0x08, 0x10, 0x40 and 0x80 from -1 removes 0xDC in total, leaving ~0xDC,
        // which is -0xDD. Equality means all five were present, which is what makes the casts of
        // serviceTypes and aliases non-null.
        if (mask == -0x000000dd) {
            @Suppress("UNNECESSARY_SAFE_CALL", "SENSELESS_COMPARISON")
            return Zone(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    location,
                    attribute,
                    serviceTypes as List<ServiceType>,
                    alias ?: throw Util.missingProperty("alias", "alias", reader),
                    aliases as List<String>,
                    addressedLocation,
                    availableCarCount ?: throw Util.missingProperty("availableCarCount", "availableCarCount", reader),
                    totalCarCount ?: throw Util.missingProperty("totalCarCount", "totalCarCount", reader)
            )
        } else {
            @Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the ten properties, then an int for the mask, then the
                // marker type, matching the synthetic defaults constructor Kotlin generates.
                // getDeclaredConstructor throws if Zone's constructor signature no longer matches.
                localConstructor = Zone::class.java.getDeclaredConstructor(

                        String::class.java, String::class.java, Location::class.java,
                        ZoneAttribute::class.java, List::class.java, String::class.java, List::class.java,
                        AddressedLocation::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,

                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }

            // Example: if only attribute was missing, the mask is -1 with 0x04, 0x10, 0x40 and
            // 0x80 cleared. Bit 0x08 stays set, so the constructor uses Zone's default for
            // attribute in place of the null passed.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    /* location = */
                    location,
                    /* attribute = */
                    attribute,
                    /* serviceTypes = */
                    serviceTypes,
                    /* alias = */
                    alias ?: throw Util.missingProperty("alias", "alias", reader),
                    /* aliases = */
                    aliases,
                    /* addressedLocation = */
                    addressedLocation,
                    /* availableCarCount = */
                    availableCarCount ?: throw Util.missingProperty("availableCarCount", "availableCarCount", reader),
                    /* totalCarCount = */
                    totalCarCount ?: throw Util.missingProperty("totalCarCount", "totalCarCount", reader),
                    /* mask = */
                    mask,
                    /* DefaultConstructorMarker = */
                    null
            )
        }
    }

    /**
     * A null Zone is rejected with NullPointerException, and the message points callers who need a
     * null written to nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Zone?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Nullable values are passed straight to
        // their adapters, so how a null appears depends on the writer's null settings.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("location")
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("attribute")
        nullableZoneAttributeAdapter.toJson(writer, value_.attribute)
        writer.name("serviceTypes")
        listOfServiceTypeAdapter.toJson(writer, value_.serviceTypes)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.name("aliases")
        listOfStringAdapter.toJson(writer, value_.aliases)
        writer.name("addressedLocation")
        nullableAddressedLocationAdapter.toJson(writer, value_.addressedLocation)
        writer.name("availableCarCount")
        intAdapter.toJson(writer, value_.availableCarCount)
        writer.name("totalCarCount")
        intAdapter.toJson(writer, value_.totalCarCount)
        writer.endObject()
    }
}
