/*
 * Moshi adapter that reads and writes FavoritesLocationDetailActivity.StartArgs as a JSON object
 * with five fields. fromJson matches each key against a fixed options table and skips unknown
 * keys. It records in a bitmask which of the defaulted parameters (id, name, deliveryMemo) were
 * present, and it requires location and type. When every defaulted parameter was read, it calls
 * the primary constructor directly. Otherwise it calls Kotlin's synthetic default-argument
 * constructor, looked up by reflection once and cached. toJson always writes all five fields in a
 * fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.location.FavoritesLocation

class FavoritesLocationDetailActivity_StartArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoritesLocationDetailActivity.StartArgs>() {

    /**
     * The order of these names defines the indices 0 to 4 that selectName returns in fromJson; -1
     * means an unknown key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "location",
        "type",
        "deliveryMemo")

    /**
     * One nullable string adapter is shared by id, name and deliveryMemo.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val locationAdapter: JsonAdapter<Location> =
        moshi.adapter(Location::class.java, emptySet(), "location")

    private val typeAdapter: JsonAdapter<FavoritesLocation.Type> =
        moshi.adapter(FavoritesLocation.Type::class.java, emptySet(), "type")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; if two threads race,
     * each one just looks it up once, which is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<FavoritesLocationDetailActivity.StartArgs>? = null

    override fun toString(): String = buildString(capacity = 63) {
        append(
            "GeneratedJsonAdapter(").append("FavoritesLocationDetailActivity.StartArgs").append(')')
    }

    override fun fromJson(reader: JsonReader): FavoritesLocationDetailActivity.StartArgs {
        var id: String? = null
        var name: String? = null
        var location: Location? = null
        var type: FavoritesLocation.Type? = null
        var deliveryMemo: String? = null

        // All bits start set; clearing bit i marks parameter i as supplied. Only bits 0, 1 and 4
        // (id, name, deliveryMemo) are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                // Location and type have no mask bit: an explicit JSON null throws here, and an
                // absent key is caught after the loop.
                2 -> location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                    "location",
                    reader)
                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type",
                    reader)
                4 -> {
                    deliveryMemo = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used.
        if (mask == 0xffffffec.toInt()) {
            // 0xffffffec is all ones with bits 0, 1 and 4 cleared. A missing location or type
            // still throws on this path.
            return FavoritesLocationDetailActivity.StartArgs(id = id,
                name = name,
                location = location ?: throw Util.missingProperty("location", "location", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                deliveryMemo = deliveryMemo)
        }
        // The synthetic constructor takes the five properties plus an Int mask and a
        // DefaultConstructorMarker. For example, if only id was read, the mask is 0xfffffffe, and
        // the still-set bits 1 and 4 make name and deliveryMemo take their defaults.
        val localConstructor = this.constructorRef ?:
        FavoritesLocationDetailActivity.StartArgs::class.java.getDeclaredConstructor(String::class.java,
            String::class.java,
            Location::class.java,
            FavoritesLocation.Type::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
        }
        // Null is passed in the marker slot; the mask tells the constructor which arguments to
        // replace with defaults.
        return localConstructor.newInstance(id,
            name,
            location ?: throw Util.missingProperty("location", "location", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            deliveryMemo,
            mask,
            null)
    }

    /**
     * A null value is rejected; writing nulls requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FavoritesLocationDetailActivity.StartArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, and the nullable id, name and deliveryMemo are passed
        // straight to the string adapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("deliveryMemo")
        stringAdapter.toJson(writer, value_.deliveryMemo)
        writer.endObject()
    }
}
