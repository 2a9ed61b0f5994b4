/*
 * Reads and writes AddressedRentalLocation as a JSON object with the keys zone and
 * deliveryLocation, handing each value to an adapter obtained from the given Moshi. fromJson
 * records in a bitmask which keys were seen. When both keys appear it calls the constructor
 * directly. Otherwise it calls a reflective defaults constructor, which it caches in a volatile
 * field. toJson always writes both keys.
 */
package kr.mellevo.protobuf.apis.carsharing.common.frontend.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protobuf.apis.carsharing.common.v1.DeliveryLocation
import java.lang.reflect.Constructor

class AddressedRentalLocationJsonAdapter(moshi: Moshi) : JsonAdapter<AddressedRentalLocation>() {
    /**
     * The positions of these names are the indexes that selectName returns, so zone maps to 0 and
     * deliveryLocation maps to 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("zone",
        "deliveryLocation")

    private val zoneAdapter: JsonAdapter<CarZoneCompact?> =
            moshi.adapter(CarZoneCompact::class.java, emptySet(), "zone")

    private val deliveryLocationAdapter: JsonAdapter<DeliveryLocation?> =
            moshi.adapter(DeliveryLocation::class.java, emptySet(), "deliveryLocation")

    /**
     * Volatile makes a constructor cached by one thread visible to others; if two threads race,
     * the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<AddressedRentalLocation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddressedRentalLocation)"

    override fun fromJson(reader: JsonReader): AddressedRentalLocation {
        var zone: CarZoneCompact? = null
        var deliveryLocation: DeliveryLocation? = null
        // Each property read from the JSON clears its bit; set bits fall back to defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    zone = zoneAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    deliveryLocation = deliveryLocationAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were read; JSON with only
        // zone leaves mask at 0xfffffffe and takes the reflective branch.
        return if (mask == 0xfffffffc.toInt()) {
            AddressedRentalLocation(
                zone = zone,
                deliveryLocation = deliveryLocation
            )
        } else {
            val localConstructor: Constructor<AddressedRentalLocation> =
                this.constructorRef ?: AddressedRentalLocation::class.java.getDeclaredConstructor(CarZoneCompact::class.java,
                        DeliveryLocation::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their null
            // defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                zone,
                deliveryLocation,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressedRentalLocation?) {
        if (value == null) {
            // A null value is rejected here, so callers needing null output must wrap this adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written even when a value is null, with the null passed on to the nested
        // adapter.
        writer.name("zone")
        zoneAdapter.toJson(writer, value.zone)
        writer.name("deliveryLocation")
        deliveryLocationAdapter.toJson(writer, value.deliveryLocation)
        writer.endObject()
    }
}
