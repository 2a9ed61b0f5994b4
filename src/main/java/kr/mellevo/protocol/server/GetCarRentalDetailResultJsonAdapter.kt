/*
 * Converts GetCarRentalDetailResult to and from a JSON object with seven named fields, handing
 * each value to a Moshi adapter built once in the constructor. fromJson gathers fields into locals
 * in any order and tracks in a bit mask which of rentalItem, rentalPriceItem and additionalService
 * arrived. When all three are present it calls the primary constructor; otherwise it calls the
 * synthetic defaults constructor, found by reflection on first need and cached in constructorRef.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCarRentalDetailResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarRentalDetailResult>() {
    /**
     * The order of these names fixes the index selectName returns, so index 0 is rentalItem and 6
     * is hasControlledCar, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rentalItem",
            "rentalPriceItem", "ableToLostProperty", "isActiveReservation", "isAxaDriverInsurance",
            "additionalService", "hasControlledCar")

    private val nullableRentalItemAdapter: JsonAdapter<RentalItem?> = moshi.adapter(RentalItem::class.java,
            emptySet(), "rentalItem")

    private val nullableRentalPriceItemAdapter: JsonAdapter<RentalPriceItem?> =
            moshi.adapter(RentalPriceItem::class.java, emptySet(), "rentalPriceItem")

    /**
     * This one boolean adapter serves all five boolean fields, for both reading and writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "ableToLostProperty")

    private val listOfAdditionalServiceAdapter: JsonAdapter<List<GetCarRentalDetailResult.AdditionalService>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GetCarRentalDetailResult.AdditionalService::class.java), emptySet(), "additionalService")

    @Volatile
    private var constructorRef: Constructor<GetCarRentalDetailResult>? = null

    /**
     * 46 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 24 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("GetCarRentalDetailResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarRentalDetailResult {
        var rentalItem: RentalItem? = null
        var rentalPriceItem: RentalPriceItem? = null
        var ableToLostProperty: Boolean? = null
        var isActiveReservation: Boolean? = null
        var isAxaDriverInsurance: Boolean? = null
        var additionalService: List<GetCarRentalDetailResult.AdditionalService>? = null
        var hasControlledCar: Boolean? = null
        // All bits start set; a present rentalItem clears bit 0, rentalPriceItem bit 1 and
        // additionalService bit 5, and any bit still set asks the defaults constructor for that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept, since this field is nullable; only an absent
                    // key leaves its bit set.
                    rentalItem = nullableRentalItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    rentalPriceItem = nullableRentalPriceItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    // An explicit null fails at once, while an absent key is caught only after the
                    // object ends.
                    ableToLostProperty = booleanAdapter.fromJson(reader)
                    if (ableToLostProperty == null) {
                        throw Util.unexpectedNull("ableToLostProperty",
                                "ableToLostProperty", reader)
                    }
                }
                3 -> {
                    isActiveReservation = booleanAdapter.fromJson(reader)
                    if (isActiveReservation == null) {
                        throw Util.unexpectedNull("isActiveReservation",
                                "isActiveReservation", reader)
                    }
                }
                4 -> {
                    isAxaDriverInsurance = booleanAdapter.fromJson(reader)
                    if (isAxaDriverInsurance == null) {
                        throw Util.unexpectedNull("isAxaDriverInsurance",
                                "isAxaDriverInsurance", reader)
                    }
                }
                5 -> {
                    // Unlike the two nullable objects, a null list is rejected, though an absent
                    // list still takes its default.
                    additionalService = listOfAdditionalServiceAdapter.fromJson(reader)
                    if (additionalService == null) {
                        throw Util.unexpectedNull("additionalService",
                                "additionalService", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    hasControlledCar = booleanAdapter.fromJson(reader)
                    if (hasControlledCar == null) {
                        throw Util.unexpectedNull("hasControlledCar",
                                "hasControlledCar", reader)
                    }
                }
            }
        }
        reader.endObject()

        // -36 is -1 with 0x1, 0x2 and 0x20 cleared (-1 - 1 - 2 - 32), so this branch runs only
        // when all three tracked fields were present.
        if (mask0 == -36) {
            // All parameters with defaults are present.
            @Suppress("UNCHECKED_CAST")
            return GetCarRentalDetailResult(
                    rentalItem = rentalItem,
                    rentalPriceItem = rentalPriceItem,
                    ableToLostProperty = ableToLostProperty ?: throw Util.missingProperty("ableToLostProperty",
                            "ableToLostProperty", reader),
                    isActiveReservation = isActiveReservation ?: throw Util.missingProperty("isActiveReservation",
                            "isActiveReservation", reader),
                    isAxaDriverInsurance = isAxaDriverInsurance ?: throw Util.missingProperty("isAxaDriverInsurance",
                            "isAxaDriverInsurance", reader),
                    additionalService = additionalService as List<GetCarRentalDetailResult.AdditionalService>,
                    hasControlledCar = hasControlledCar ?: throw Util.missingProperty("hasControlledCar",
                            "hasControlledCar", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the seven properties in declaration order, then the Int mask
                // and the marker type; a change to the class's properties needs the same change
                // here.
                localConstructor = GetCarRentalDetailResult::class.java.getDeclaredConstructor(RentalItem::class.java,
                        RentalPriceItem::class.java, Boolean::class.javaPrimitiveType!!, Boolean::class.javaPrimitiveType!!,
                        Boolean::class.javaPrimitiveType!!, List::class.java, Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Missing booleans throw before the constructor runs, and null fills the marker slot;
            // for example, with only additionalService absent, mask0 is -4 and bit 5 stays set, so
            // the list gets its default.
            return localConstructor.newInstance(
                    rentalItem,
                    rentalPriceItem,
                    ableToLostProperty ?: throw Util.missingProperty("ableToLostProperty", "ableToLostProperty", reader),
                    isActiveReservation ?: throw Util.missingProperty("isActiveReservation", "isActiveReservation", reader),
                    isAxaDriverInsurance ?: throw Util.missingProperty("isAxaDriverInsurance", "isAxaDriverInsurance",
                            reader),
                    additionalService,
                    hasControlledCar ?: throw Util.missingProperty("hasControlledCar", "hasControlledCar", reader),
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all seven names every time, in options order; a null value itself is rejected rather
     * than written.
     */
    override fun toJson(writer: JsonWriter, value_: GetCarRentalDetailResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rentalItem")
        nullableRentalItemAdapter.toJson(writer, value_.rentalItem)
        writer.name("rentalPriceItem")
        nullableRentalPriceItemAdapter.toJson(writer, value_.rentalPriceItem)
        writer.name("ableToLostProperty")
        booleanAdapter.toJson(writer, value_.ableToLostProperty)
        writer.name("isActiveReservation")
        booleanAdapter.toJson(writer, value_.isActiveReservation)
        writer.name("isAxaDriverInsurance")
        booleanAdapter.toJson(writer, value_.isAxaDriverInsurance)
        writer.name("additionalService")
        listOfAdditionalServiceAdapter.toJson(writer, value_.additionalService)
        writer.name("hasControlledCar")
        booleanAdapter.toJson(writer, value_.hasControlledCar)
        writer.endObject()
    }
}
