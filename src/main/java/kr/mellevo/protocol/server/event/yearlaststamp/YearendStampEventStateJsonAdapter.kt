/*
 * Converts YearendStampEventState to and from JSON. While reading, mask0 records whether
 * missionStamps appeared. If it did, the normal constructor is called. If not, the Kotlin
 * default-argument constructor is looked up by reflection, cached in constructorRef, and passed
 * the mask so missionStamps takes its default. In both paths totalEarnedCredits and
 * lotteryResulted must be present and non-null. Writing always emits all three keys in a fixed
 * order.
 */
package kr.mellevo.protocol.server.event.yearlaststamp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class YearendStampEventStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YearendStampEventState>() {

    /**
     * Volatile, so a constructor cached by one thread is visible to others; two threads racing may
     * both look it up, and either result is the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<YearendStampEventState>? = null

    /**
     * Index order must match the when branches: missionStamps is 0, totalEarnedCredits is 1,
     * lotteryResulted is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "missionStamps",
        "totalEarnedCredits",
        "lotteryResulted",
    )

    private val nullableYearendStampEventMissionStampsAdapter: JsonAdapter<YearendStampEventMissionStamps?> = gt.ActivityFinisher.moshiAdapter(moshi, YearendStampEventMissionStamps::class.java, "missionStamps", "moshi.adapter(YearendSta\u2026tySet(), \"missionStamps\")")
    private val intAdapter: JsonAdapter<Int> = gt.ActivityFinisher.moshiAdapter(moshi, Int::class.javaPrimitiveType, "totalEarnedCredits", "moshi.adapter(Int::class\u2026    \"totalEarnedCredits\")")
    private val booleanAdapter: JsonAdapter<Boolean> = gt.ActivityFinisher.moshiAdapter(moshi, Boolean::class.javaPrimitiveType, "lotteryResulted", "moshi.adapter(Boolean::c\u2026\n      \"lotteryResulted\")")


    override fun fromJson(reader: JsonReader): YearendStampEventState {
        var missionStamps: YearendStampEventMissionStamps? = null
        var totalEarnedCredits: Int? = null
        var lotteryResulted: Boolean? = null
        // Bit 0 is cleared once missionStamps has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    missionStamps = nullableYearendStampEventMissionStampsAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null
                    // counts as present. Worked example: -1 is all ones and 1.inv() is -2, so the
                    // result is -2.
                    mask0 = mask0 and 1.inv()
                }
                // Unlike missionStamps, an explicit null here throws straight away instead of
                // being stored.
                1 ->
                    totalEarnedCredits = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("totalEarnedCredits", "totalEarnedCredits", reader)
                2 ->
                    lotteryResulted = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lotteryResulted", "lotteryResulted", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means only bit 0 was cleared, so missionStamps was seen and no default is needed;
        // this avoids reflection entirely.
        if (mask0 == -2) {
            return YearendStampEventState(
                missionStamps = missionStamps,
                totalEarnedCredits = totalEarnedCredits ?: throw com.squareup.moshi.internal.Util.missingProperty("totalEarnedCredits", "totalEarnedCredits", reader),
                lotteryResulted = lotteryResulted ?: throw com.squareup.moshi.internal.Util.missingProperty("lotteryResulted", "lotteryResulted", reader)
            )
        }
        // missionStamps was absent: go through the synthetic constructor that applies the default.
        val localConstructor: Constructor<YearendStampEventState> = this.constructorRef
            ?: YearendStampEventState::class.java.getDeclaredConstructor(
                YearendStampEventMissionStamps::class.java,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the lookup order: the three fields, then mask0 (still -1, so bit 0
        // tells the constructor to apply missionStamps' default), then null in the marker slot.
        // The required-field checks run here too, so a missing lotteryResulted throws
        // missingProperty on either path.
        return localConstructor.newInstance(
            missionStamps,
            totalEarnedCredits ?: throw com.squareup.moshi.internal.Util.missingProperty("totalEarnedCredits", "totalEarnedCredits", reader),
            lotteryResulted ?: throw com.squareup.moshi.internal.Util.missingProperty("lotteryResulted", "lotteryResulted", reader),
            mask0,
            null
        )
    }

    /**
     * Unlike fromJson, which tolerates a missing missionStamps, this writes the key every time and
     * hands its possibly-null value to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: YearendStampEventState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("missionStamps")
        nullableYearendStampEventMissionStampsAdapter.toJson(writer, value_.missionStamps)
        writer.name("totalEarnedCredits")
        intAdapter.toJson(writer, value_.totalEarnedCredits)
        writer.name("lotteryResulted")
        booleanAdapter.toJson(writer, value_.lotteryResulted)
        writer.endObject()
    }

    override fun toString(): String = gt.ActivityFinisher.buildString(44, "GeneratedJsonAdapter(YearendStampEventState)", "StringBuilder(capacity).…builderAction).toString()")
}
