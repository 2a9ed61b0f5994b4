/*
 * Converts CheckPromotionConditionsResult to and from a JSON object with the keys "available" and
 * "alert" through Moshi. fromJson matches each key against a fixed options list, reads available
 * as a required non-null boolean and alert as a nullable Alert, and records in an int mask whether
 * alert was seen. If alert was present it calls the normal constructor. Otherwise it looks up the
 * Kotlin defaults constructor by reflection, caches it in constructorRef, and passes the mask so
 * the class's own default for alert is used. toJson always writes both keys.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckPromotionConditionsResultJsonAdapter(moshi: Moshi) : JsonAdapter<CheckPromotionConditionsResult>() {

    /**
     * selectName returns the index into this list, so "available" gives 0, "alert" gives 1 and any
     * other key gives -1; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("available", "alert")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "available")

    private val nullableAlertAdapter: JsonAdapter<Alert?> = moshi.adapter(Alert::class.java, emptySet(), "alert")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("CheckPromotionConditionsResult").append(')') }

    @Volatile
    private var constructorRef: Constructor<CheckPromotionConditionsResult>? = null

    override fun fromJson(reader: JsonReader): CheckPromotionConditionsResult? {
        var available: Boolean? = null
        var alert: Alert? = null
        // Every bit starts set, meaning every defaultable parameter uses its default; bit 1 (value
        // 2) is alert's. Reading alert gives -1 and 0xfffffffd = -3.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the JSON do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    available = booleanAdapter.fromJson(reader)
                    if (available == null) {
                        // An explicit JSON null for available is rejected here, because a null
                        // would later be indistinguishable from a missing key.
                        throw Util.unexpectedNull("available", "available", reader)
                    }
                }
                1 -> {
                    alert = nullableAlertAdapter.fromJson(reader)
                    // Clear the bit that asks for alert's default value
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -3 means alert's key appeared, even with a null value, so no default is needed and the
        // plain constructor is enough.
        if (mask == -3) {
            if (available == null) {
                throw Util.missingProperty("available", "available", reader)
            } else {
                return CheckPromotionConditionsResult(
                    available = available,
                    alert = alert,
                )
            }
        } else {
            val constructorRef = constructorRef ?: run {
                val newConstructor =
                    CheckPromotionConditionsResult::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, Alert::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = newConstructor
                newConstructor
            }
            return constructorRef.newInstance(
                if (available == null) {
                    throw Util.missingProperty("available", "available", reader)
                } else {
                    available
                },
                alert,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CheckPromotionConditionsResult?) {
        if (value_ == null) {
            // Null values are refused; callers that must write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value_.available)
        writer.name("alert")
        nullableAlertAdapter.toJson(writer, value_.alert)
        writer.endObject()
    }
}
