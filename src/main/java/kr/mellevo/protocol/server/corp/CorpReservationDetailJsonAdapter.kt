/*
 * Converts CorpReservationDetail to and from a JSON object with nine named fields, using one child
 * adapter per field type obtained with the shared Moshi instance. fromJson matches each name
 * against the fixed options table by index, rejects explicit nulls for the six required fields,
 * and records in a bit mask which of the three optional fields appeared. When all three appeared
 * it calls the primary constructor; otherwise it uses a cached reflective constructor that takes
 * the mask, so Kotlin fills the absent fields with their declared defaults. toJson writes every
 * field back in the same order as the options table.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import gt.ActivityFinisher
import java.lang.reflect.Constructor
import kr.mellevo.protocol.Int32Value
import kr.mellevo.protocol.StringValue

class CorpReservationDetailJsonAdapter(moshi: Moshi) : JsonAdapter<CorpReservationDetail>() {

    /**
     * The position of each name here is the index selectName returns, so the branch numbers in
     * fromJson and the mask bits both follow this order; reordering the names means renumbering
     * both.
     */
    private val options = JsonReader.Options.of(
        "startDate",
        "department",
        "memberName",
        "tachometerBeforeDriving",
        "tachometerAfterDriving",
        "distance",
        "commuteDistance",
        "workDistance",
        "etc")

    /**
     * One adapter instance serves startDate, department and memberName.
     */
    private val stringAdapter: JsonAdapter<String> = ActivityFinisher.adapterOf(moshi, String::class.java, "startDate",
        "moshi.adapter(String::cl\u2026Set(),\n      \"startDate\")")

    /**
     * Serves tachometerBeforeDriving, tachometerAfterDriving and distance; a JSON null for any of
     * them is rejected in fromJson rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = ActivityFinisher.adapterOf(moshi, Int::class.java, "tachometerBeforeDriving",
        "moshi.adapter(Int::class\u2026tachometerBeforeDriving\")")

    /**
     * Serves both commuteDistance and workDistance, whose properties may hold null.
     */
    private val nullableInt32ValueAdapter: JsonAdapter<Int32Value?> = ActivityFinisher.adapterOf(moshi, Int32Value::class.java,
        "commuteDistance",
        "moshi.adapter(Int32Value\u2026Set(), \"commuteDistance\")")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> = ActivityFinisher.adapterOf(moshi, StringValue::class.java,
        "etc",
        "moshi.adapter(StringValu\u2026.java, emptySet(), \"etc\")")

    @Volatile
    private var constructorRef: Constructor<CorpReservationDetail>? = null

    /**
     * 43 equals the length of the adapter name text passed with it.
     */
    override fun toString(): String = ActivityFinisher.buildString(43, "GeneratedJsonAdapter(CorpReservationDetail)",
        "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun fromJson(reader: JsonReader): CorpReservationDetail {
        reader.beginObject()
        // A cleared bit marks an optional property read from the JSON; set bits make the constructor use its default.
        var mask = -1
        // Locals start null, so after the loop a null required value means its name never
        // appeared, which missingProperty reports; explicit JSON nulls are caught earlier by
        // unexpectedNull.
        var startDate: String? = null
        var department: String? = null
        var memberName: String? = null
        var tachometerBeforeDriving: Int? = null
        var tachometerAfterDriving: Int? = null
        var distance: Int? = null
        var commuteDistance: Int32Value? = null
        var workDistance: Int32Value? = null
        var etc: StringValue? = null
        while (reader.hasNext()) {
            // selectName returns the index of the name within options, or -1 for any name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // Duplicate names are not rejected: a later value simply overwrites an earlier
                    // one.
                    startDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull("startDate", "startDate", reader)
                }

                1 -> {
                    department = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "department",
                        "department",
                        reader)
                }

                2 -> {
                    memberName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("memberName",
                        "memberName",
                        reader)
                }

                3 -> {
                    tachometerBeforeDriving = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tachometerBeforeDriving",
                        "tachometerBeforeDriving",
                        reader)
                }

                4 -> {
                    tachometerAfterDriving = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "tachometerAfterDriving",
                        "tachometerAfterDriving",
                        reader)
                }

                5 -> {
                    distance = intAdapter.fromJson(reader) ?: throw unexpectedNull("distance", "distance", reader)
                }

                6 -> {
                    // Whatever this adapter returns, null included, is kept and the bit is
                    // cleared, so a name present in the JSON overrides the constructor default
                    // while an absent name keeps it.
                    commuteDistance = nullableInt32ValueAdapter.fromJson(reader)
                    // Bit 0x40 (64) is bit 6, matching commuteDistance as the seventh constructor
                    // parameter counting from zero; workDistance and etc use bits 7 and 8.
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    workDistance = nullableInt32ValueAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    etc = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -449 is -1 with bits 0x40, 0x80 and 0x100 (448 in total) cleared, meaning all three
        // optional fields were read and no defaults are needed. If etc is absent, the mask ends as
        // -1 with only 0xC0 cleared, -193, and the reflective path below runs instead.
        if (mask == -449) {
            return CorpReservationDetail(
                startDate =
                startDate ?: throw missingProperty("startDate", "startDate", reader),
                department =
                department ?: throw missingProperty("department", "department", reader),
                memberName =
                memberName ?: throw missingProperty("memberName", "memberName", reader),
                tachometerBeforeDriving =
                tachometerBeforeDriving ?: throw missingProperty("tachometerBeforeDriving", "tachometerBeforeDriving", reader),
                tachometerAfterDriving =
                tachometerAfterDriving ?: throw missingProperty("tachometerAfterDriving", "tachometerAfterDriving", reader),
                distance =
                distance ?: throw missingProperty("distance", "distance", reader),
                commuteDistance = commuteDistance,
                workDistance = workDistance,
                etc = etc
            )
        }
        // Kotlin's synthetic default-argument constructor takes the nine properties, then the Int
        // mask, then a marker parameter; it is looked up once and cached in constructorRef.
        val localConstructor = this.constructorRef ?: CorpReservationDetail::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.java,
            Int::class.java,
            Int::class.java,
            Int32Value::class.java,
            Int32Value::class.java,
            StringValue::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Required fields are still checked before the call; the trailing null fills the marker
        // slot, and each set bit in the mask makes the constructor replace the null passed for
        // that absent optional field with its default.
        return localConstructor.newInstance(
            startDate ?: throw missingProperty("startDate", "startDate", reader),
            department ?: throw missingProperty("department", "department", reader),
            memberName ?: throw missingProperty("memberName", "memberName", reader),
            tachometerBeforeDriving ?: throw missingProperty("tachometerBeforeDriving", "tachometerBeforeDriving", reader),
            tachometerAfterDriving ?: throw missingProperty("tachometerAfterDriving", "tachometerAfterDriving", reader),
            distance ?: throw missingProperty("distance", "distance", reader),
            commuteDistance,
            workDistance,
            etc,
            mask,
            null
        )
    }

    /**
     * Writes all nine names every time, including the nullable ones, handing their values to the
     * nullable adapters as they are.
     */
    override fun toJson(writer: JsonWriter, detail: CorpReservationDetail?) {
        // This adapter cannot write a null object itself; callers needing that must wrap it with
        // nullSafe, as the message says.
        if (detail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, detail.startDate)
        writer.name("department")
        stringAdapter.toJson(writer, detail.department)
        writer.name("memberName")
        stringAdapter.toJson(writer, detail.memberName)
        writer.name("tachometerBeforeDriving")
        intAdapter.toJson(writer, detail.tachometerBeforeDriving)
        writer.name("tachometerAfterDriving")
        intAdapter.toJson(writer, detail.tachometerAfterDriving)
        writer.name("distance")
        intAdapter.toJson(writer, detail.distance)
        writer.name("commuteDistance")
        nullableInt32ValueAdapter.toJson(writer, detail.commuteDistance)
        writer.name("workDistance")
        nullableInt32ValueAdapter.toJson(writer, detail.workDistance)
        writer.name("etc")
        nullableStringValueAdapter.toJson(writer, detail.etc)
        writer.endObject()
    }
}
