/*
 * Converts the add-car-rental-extend request parameters between JSON objects and
 * AddCarRentalExtendParams using Moshi's streaming reader and writer. fromJson matches keys
 * against a fixed options table and reads each value through a child adapter taken once from the
 * Moshi instance. It records in a bit mask whether type was supplied, and that mask picks between
 * the plain constructor and a cached reflective call to the Kotlin default-argument constructor.
 * toJson writes the same three keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.server.external.AddCarRentalExtendParams.Type

/**
 * Moshi adapter for [AddCarRentalExtendParams].
 */
class AddCarRentalExtendParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddCarRentalExtendParams>() {
    /**
     * Key order here fixes the indexes selectName returns: 0 carRentalId, 1 parentCarRentalId, 2
     * type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carRentalId", "parentCarRentalId", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carRentalId"
    )

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    @Volatile private var constructorRef: Constructor<AddCarRentalExtendParams>? = null

    override fun fromJson(reader: JsonReader): AddCarRentalExtendParams {
        var carRentalId: String? = null
        var parentCarRentalId: String? = null
        var type: Type? = null
        // All bits set means every defaultable parameter is still missing; only bit 2, for type,
        // is ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either id throws rather than being stored; a repeated
                // key overwrites the earlier value.
                0 -> carRentalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carRentalId", "carRentalId", reader)
                1 -> parentCarRentalId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("parentCarRentalId", "parentCarRentalId", reader)
                2 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with all three keys gives -1 and ~4 = 0xfffffffb, so the constructor is
        // called directly; without type the mask stays -1 and the else branch runs.
        return if (mask == 0xfffffffb.toInt()) {
            AddCarRentalExtendParams(
                carRentalId = carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                parentCarRentalId = parentCarRentalId ?: throw Util.missingProperty("parentCarRentalId", "parentCarRentalId", reader),
                type = type as Type
            )
        } else {
            // Bit 2 still set tells the synthetic constructor to use type's declared default; the
            // ids have no mask bits, so their absence throws in both branches.
            val localConstructor = constructorRef
                ?: AddCarRentalExtendParams::class.java.getDeclaredConstructor(String::class.java, String::class.java, Type::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                carRentalId ?: throw Util.missingProperty("carRentalId", "carRentalId", reader),
                parentCarRentalId ?: throw Util.missingProperty("parentCarRentalId", "parentCarRentalId", reader),
                type,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AddCarRentalExtendParams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carRentalId")
        stringAdapter.toJson(writer, value_.carRentalId)
        writer.name("parentCarRentalId")
        stringAdapter.toJson(writer, value_.parentCarRentalId)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("AddCarRentalExtendParams")
        append(')')
    }
}
