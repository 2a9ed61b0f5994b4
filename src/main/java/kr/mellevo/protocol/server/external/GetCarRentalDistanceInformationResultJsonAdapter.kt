/*
 * Converts GetCarRentalDistanceInformationResult to and from JSON objects. fromJson reads keys in
 * any order into nullable locals and records which defaulted fields arrived in a bitmask. Then it
 * either calls the normal constructor or calls the synthetic defaults constructor through
 * reflection. toJson writes all five fields in a fixed order through the same delegate adapters
 * that fromJson uses.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int64Value

class GetCarRentalDistanceInformationResultJsonAdapter(moshi: Moshi) : JsonAdapter<GetCarRentalDistanceInformationResult>() {

    /**
     * Caches the reflective defaults constructor after the first lookup. If two threads race here,
     * each looks up the same constructor and stores it, so the result is the same.
     */
    @Volatile
    private var constructorRef: Constructor<GetCarRentalDistanceInformationResult>? = null

    /**
     * The order of these names fixes the indices that selectName returns, and the when branches in
     * fromJson depend on those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avlDistance",
        "startAt",
        "endAt",
        "onboardAt",
        "returnAt",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "avlDistance")

    /**
     * The same adapter is shared by startAt and endAt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "startAt")

    /**
     * Both onboardAt and returnAt use this adapter, and it may return null.
     */
    private val nullableInt64ValueAdapter: JsonAdapter<Int64Value?> = moshi.adapter(Int64Value::class.java,
        emptySet(), "onboardAt")

    /**
     * The capacity passed to buildString is only an initial size hint for the builder.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("GetCarRentalDistanceInformationResult")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GetCarRentalDistanceInformationResult {
        var avlDistance: Int? = null
        var startAt: Long? = null
        var endAt: Long? = null
        var onboardAt: Int64Value? = null
        var returnAt: Int64Value? = null
        // Starts with every bit set. Bit 3 stands for onboardAt and bit 4 for returnAt, and a bit
        // is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys that repeat overwrite the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails right away, while a missing
                    // key fails only after the whole object has been read.
                    avlDistance = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avlDistance",
                        "avlDistance", reader)
                }
                1 -> {
                    startAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
                        "startAt", reader)
                }
                2 -> {
                    endAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "endAt",
                        reader)
                }
                3 -> {
                    onboardAt = nullableInt64ValueAdapter.fromJson(reader)
                    // For example, if only onboardAt is read, mask0 becomes 0xfffffff7. Bit 4
                    // stays set, so returnAt falls back to its default. An explicit JSON null
                    // still clears the bit.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    returnAt = nullableInt64ValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe7 is -1 with bits 3 and 4 cleared, which means both optional keys were present.
        if (mask0 == 0xffffffe7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            return GetCarRentalDistanceInformationResult(
                avlDistance = avlDistance ?: throw Util.missingProperty("avlDistance", "avlDistance",
                    reader),
                startAt = startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt = endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                onboardAt = onboardAt,
                returnAt = returnAt,
            )
        } else {
            // We received fewer arguments than the constructor proper, use the constructor with
            // synthetic markers.
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are the five fields, then the Int mask, then the marker.
                // This must match the synthetic constructor's signature exactly or the lookup
                // throws.
                localConstructor = GetCarRentalDistanceInformationResult::class.java
                    .getDeclaredConstructor(Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int64Value::class.java,
                        Int64Value::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The constructor applies defaults only for the parameters whose mask bits are still
            // set. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                avlDistance ?: throw Util.missingProperty("avlDistance", "avlDistance", reader),
                startAt ?: throw Util.missingProperty("startAt", "startAt", reader),
                endAt ?: throw Util.missingProperty("endAt", "endAt", reader),
                onboardAt,
                returnAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCarRentalDistanceInformationResult?) {
        // Non-null input is required here. A nullable value has to go through a nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("avlDistance")
        intAdapter.toJson(writer, value.avlDistance)
        writer.name("startAt")
        longAdapter.toJson(writer, value.startAt)
        writer.name("endAt")
        longAdapter.toJson(writer, value.endAt)
        // The optional fields are always named, even when they are null. Whether null is actually
        // emitted is left to the writer.
        writer.name("onboardAt")
        nullableInt64ValueAdapter.toJson(writer, value.onboardAt)
        writer.name("returnAt")
        nullableInt64ValueAdapter.toJson(writer, value.returnAt)
        writer.endObject()
    }
}
