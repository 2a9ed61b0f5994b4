/*
 * Moshi adapter for the map screen's StartArgs: a required startLocation plus name and type, which
 * may be null or absent. fromJson records in the bit mask mask0 which optional keys appeared. It
 * then either calls the constructor directly or calls Kotlin's default-argument constructor by
 * reflection, so absent keys take the class's declared defaults instead of null. That reflective
 * constructor is looked up lazily and cached in constructorRef. toJson writes all three keys in a
 * fixed order.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.AddressedLocation
import kr.mellevo.protocol.server.location.FavoritesLocation
import java.lang.reflect.Constructor

public class FavoritesLocationMapActivity_StartArgsJsonAdapter(moshi: Moshi) :
        JsonAdapter<FavoritesLocationMapActivity.StartArgs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("startLocation", "name",
            "type")

    private val startLocationAdapter: JsonAdapter<AddressedLocation> =
            moshi.adapter<AddressedLocation>(AddressedLocation::class.java, emptySet(),
                    "startLocation")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val typeAdapter: JsonAdapter<FavoritesLocation.Type> =
            moshi.adapter<FavoritesLocation.Type>(FavoritesLocation.Type::class.java, emptySet(),
                    "type")

    /**
     * Volatile so a constructor found on one thread is seen by others. Two racing threads may each
     * look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FavoritesLocationMapActivity.StartArgs>? = null

    public override fun toString(): String =
            "GeneratedJsonAdapter(FavoritesLocationMapActivity.StartArgs)"

    public override fun fromJson(reader: JsonReader): FavoritesLocationMapActivity.StartArgs {
        var startLocation: AddressedLocation? = null
        var name: String? = null
        var type: FavoritesLocation.Type? = null
        // All bits start set, and a bit is cleared when its key is read: bit 1 for name, bit 2 for
        // type. Bit 0 (startLocation) is never cleared because that field is required.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startLocation = startLocationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startLocation", "startLocation", reader)
                }
                1 -> {
                    // No null check here: an explicit JSON null still counts as present and
                    // overrides the declared default.
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were read and no
        // default is needed. Example: input with only startLocation and name leaves mask0 at
        // 0xfffffffd, fails this test and takes the reflective branch.
        return if (mask0 == 0xfffffff9.toInt()) {
            FavoritesLocationMapActivity.StartArgs(
                    startLocation = startLocation ?: throw Util.missingProperty("startLocation", "startLocation", reader),
                    name = name,
                    type = type
            )
        } else {
            val localConstructor: Constructor<FavoritesLocationMapActivity.StartArgs> =
                    this.constructorRef ?:
                    FavoritesLocationMapActivity.StartArgs::class.java.getDeclaredConstructor(AddressedLocation::class.java, `java`.lang.String::class.java, FavoritesLocation.Type::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in mask0 tell the constructor which arguments to replace with defaults. In
            // the example above, bit 2 makes type take its default while name keeps the value
            // read. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    startLocation ?: throw Util.missingProperty("startLocation", "startLocation", reader),
                    name,
                    type,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FavoritesLocationMapActivity.StartArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startLocation")
        startLocationAdapter.toJson(writer, value_.startLocation)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
