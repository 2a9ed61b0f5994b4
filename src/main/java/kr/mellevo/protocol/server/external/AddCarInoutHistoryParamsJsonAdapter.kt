/*
 * Converts AddCarInoutHistoryParams to and from JSON with Moshi, handing each property to an
 * adapter obtained once from the Moshi instance when the adapter is built. fromJson reads the
 * object field by field and tracks in a bitmask which defaulted properties appeared. It then calls
 * the primary constructor, or, when some of those properties were absent, a cached reflective
 * constructor that fills in their Kotlin defaults. toJson writes all five properties in a fixed
 * order and rejects a null top-level value.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

public class AddCarInoutHistoryParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCarInoutHistoryParams>() {
    /**
     * The order of these names fixes the indices that selectName returns, which the when branches
     * in fromJson depend on; a name not in this list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carId", "carZoneOutHistory",
            "carZoneInHistory", "memo", "changedAt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "carId")

    private val nullableCarZoneOutHistoryAdapter: JsonAdapter<CarZoneOutHistory?> =
            moshi.adapter(CarZoneOutHistory::class.java, emptySet(), "carZoneOutHistory")

    private val nullableCarZoneInHistoryAdapter: JsonAdapter<CarZoneInHistory?> =
            moshi.adapter(CarZoneInHistory::class.java, emptySet(), "carZoneInHistory")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
            moshi.adapter(StringValue::class.java, emptySet(), "memo")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "changedAt")

    @Volatile
    private var constructorRef: Constructor<AddCarInoutHistoryParams>? = null

    public override fun toString(): String =
            buildString(46) {
            append("GeneratedJsonAdapter(").append("AddCarInoutHistoryParams").append(')')
    }


    public override fun fromJson(reader: JsonReader): AddCarInoutHistoryParams {
        var carId: String? = null
        var carZoneOutHistory: CarZoneOutHistory? = null
        var carZoneInHistory: CarZoneInHistory? = null
        var memo: StringValue? = null
        var changedAt: Long? = null
        // All bits start set. Bits 1, 2 and 3 track carZoneOutHistory, carZoneInHistory and memo,
        // and a bit still set means that property was absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails here, while a property
                // missing altogether fails later with missingProperty.
                0 -> carId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("carId", "carId", reader)

                1 -> {
                    carZoneOutHistory = nullableCarZoneOutHistoryAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, which records that the
                    // property was present, so the given null is used rather than the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    carZoneInHistory = nullableCarZoneInHistoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    memo = nullableStringValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> changedAt = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("changedAt", "changedAt", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning all three defaulted properties
        // were present. Bits 0 and 4 never change, because carId and changedAt have no defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddCarInoutHistoryParams(
                carId = carId ?: throw Util.missingProperty("carId", "carId", reader),
                carZoneOutHistory = carZoneOutHistory,
                carZoneInHistory = carZoneInHistory,
                memo = memo,
                changedAt = changedAt ?: throw Util.missingProperty("changedAt", "changedAt",
                        reader)
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<AddCarInoutHistoryParams> = this.constructorRef ?:
                AddCarInoutHistoryParams::class.java.getDeclaredConstructor(String::class.java,
                CarZoneOutHistory::class.java, CarZoneInHistory::class.java, StringValue::class.java,
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask tells the constructor which parameters to replace with defaults. For example,
        // JSON holding only carId, memo and changedAt leaves mask0 at 0xfffffff7, so both zone
        // histories take their null defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(carId ?: throw Util.missingProperty("carId", "carId",
                reader), carZoneOutHistory, carZoneInHistory, memo, changedAt ?: throw
                Util.missingProperty("changedAt", "changedAt", reader), mask0, null)
    }

    public override fun toJson(writer: JsonWriter, value: AddCarInoutHistoryParams?) {
        if (value == null) {
            // Only non-null values are accepted; callers that need to write a nullable value wrap
            // the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in the same order as the options list, each through its own
        // property adapter.
        writer.beginObject()
        writer.name("carId")
        stringAdapter.toJson(writer, value.carId)
        writer.name("carZoneOutHistory")
        nullableCarZoneOutHistoryAdapter.toJson(writer, value.carZoneOutHistory)
        writer.name("carZoneInHistory")
        nullableCarZoneInHistoryAdapter.toJson(writer, value.carZoneInHistory)
        writer.name("memo")
        nullableStringValueAdapter.toJson(writer, value.memo)
        writer.name("changedAt")
        longAdapter.toJson(writer, value.changedAt)
        writer.endObject()
    }
}
