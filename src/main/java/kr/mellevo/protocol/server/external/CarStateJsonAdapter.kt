/*
 * Converts CarState to and from JSON objects with the keys location, engineOn, doorOpen, doorLock,
 * lightOn and createdAt, using one Moshi adapter per value type. fromJson accepts keys in any
 * order and skips unknown ones. It fails when a flag or createdAt is absent or null, while
 * location alone may be absent or null. When location is absent, it builds the object through
 * Kotlin's default-argument constructor, found by reflection once and cached in constructorRef.
 */
package kr.mellevo.protocol.server.external

import kr.mellevo.protocol.Location
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarState>() {

    /**
     * The position of each name is the case number that selectName returns in fromJson, so
     * reordering this list means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location",
            "engineOn",
            "doorOpen",
            "doorLock",
            "lightOn",
            "createdAt")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java,
            emptySet(), "location")

    /**
     * This one adapter serves all four flag fields, not only engineOn.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "engineOn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "createdAt")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("CarState").append(')') }

    override fun fromJson(reader: JsonReader): CarState {
        // Bit 0 set means location was never read, so its constructor default should apply; -1
        // starts with every bit set.
        var constructorMask = -1
        reader.beginObject()
        var location: Location? = null
        var engineOn: Boolean? = null
        var doorOpen: Boolean? = null
        var doorLock: Boolean? = null
        var lightOn: Boolean? = null
        var createdAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    // Bit 0 is cleared even for a JSON null, so an explicit null stays null
                    // instead of taking the default; for example, -1 and 0xfffffffe gives -2.
                    constructorMask = constructorMask and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null fails here at once, while an absent key only fails at
                    // construction.
                    engineOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("engineOn", "engineOn",
                            reader)
                }
                2 -> {
                    doorOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doorOpen", "doorOpen",
                            reader)
                }
                3 -> {
                    doorLock = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doorLock", "doorLock",
                            reader)
                }
                4 -> {
                    lightOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightOn", "lightOn",
                            reader)
                }
                5 -> {
                    createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -2 only when location was read, so every argument is known and the plain
        // constructor can be called.
        if (constructorMask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return CarState(
                    location,
                    engineOn ?: throw Util.missingProperty("engineOn", "engineOn", reader),
                    doorOpen ?: throw Util.missingProperty("doorOpen", "doorOpen", reader),
                    doorLock ?: throw Util.missingProperty("doorLock", "doorLock", reader),
                    lightOn ?: throw Util.missingProperty("lightOn", "lightOn", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
            )
        } else {
            // Location was absent, so this uses the constructor that also takes the mask and a
            // marker, and it substitutes location's default because bit 0 is still set.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            CarState::class.java.getDeclaredConstructor(
                    Location::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                // This stores the lookup so later calls skip reflection, and @Volatile lets other
                // threads see the stored value.
                this@CarStateJsonAdapter.constructorRef = this
            }
            // The trailing null fills the marker parameter, and the null location is replaced by
            // its default.
            return localConstructor.newInstance(
                    location,
                    engineOn ?: throw Util.missingProperty("engineOn", "engineOn", reader),
                    doorOpen ?: throw Util.missingProperty("doorOpen", "doorOpen", reader),
                    doorLock ?: throw Util.missingProperty("doorLock", "doorLock", reader),
                    lightOn ?: throw Util.missingProperty("lightOn", "lightOn", reader),
                    createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                    constructorMask, null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<CarState>? = null

    override fun toJson(writer: JsonWriter, value_: CarState?) {
        if (value_ == null) {
            // Callers who need to write null must wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        // Every key, including location, is written on each call.
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.name("engineOn")
        booleanAdapter.toJson(writer, value_.engineOn)
        writer.name("doorOpen")
        booleanAdapter.toJson(writer, value_.doorOpen)
        writer.name("doorLock")
        booleanAdapter.toJson(writer, value_.doorLock)
        writer.name("lightOn")
        booleanAdapter.toJson(writer, value_.lightOn)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
