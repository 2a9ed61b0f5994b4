/*
 * Converts TotalRentalReward to and from a JSON object with the keys message,
 * earnableRentalRewards and nonEarnableRentalRewards. fromJson clears one bit of a mask for each
 * known key it reads. If all three keys were seen, it calls the constructor directly. Otherwise it
 * calls the Kotlin defaults constructor through reflection, so that missing fields take the data
 * class defaults. toJson always writes all three names.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class TotalRentalRewardJsonAdapter(moshi: Moshi) : JsonAdapter<TotalRentalReward>() {

    /**
     * The position of each name here is the index that selectName returns in fromJson: 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "earnableRentalRewards",
        "nonEarnableRentalRewards")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "message")

    /**
     * This single adapter is used for both list fields.
     */
    private val listOfRentalRewardAdapter: JsonAdapter<List<RentalReward>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RentalReward::class.java),
            emptySet(), "earnableRentalRewards")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<TotalRentalReward>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TotalRentalReward").append(')')
    }

    override fun fromJson(reader: JsonReader): TotalRentalReward {
        var message: StringValue? = null
        var earnableRentalRewards: List<RentalReward>? = null
        var nonEarnableRentalRewards: List<RentalReward>? = null

        reader.beginObject()
        // The mask starts with all bits set. Bit 0 stands for message, bit 1 for
        // earnableRentalRewards and bit 2 for nonEarnableRentalRewards. Bits still set when the
        // defaults constructor runs mark the parameters that get their default values.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0x0000_0001.inv()
                }
                1 -> {
                    // An explicit JSON null for a list throws instead of falling back to the empty
                    // default.
                    earnableRentalRewards = listOfRentalRewardAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("earnableRentalRewards", "earnableRentalRewards",
                                reader)
                    mask = mask and 0x0000_0002.inv()
                }
                2 -> {
                    nonEarnableRentalRewards = listOfRentalRewardAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("nonEarnableRentalRewards", "nonEarnableRentalRewards",
                                reader)
                    mask = mask and 0x0000_0004.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFF_FFF8 is -1 with its low three bits cleared, so it means all three keys were read.
        // For example, if only message is present the mask is 0xFFFF_FFFE, so the reflective path
        // runs and both lists default to empty.
        if (mask == 0xFFFF_FFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TotalRentalReward(
                message = message,
                earnableRentalRewards = earnableRentalRewards as List<RentalReward>,
                nonEarnableRentalRewards = nonEarnableRentalRewards as List<RentalReward>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    TotalRentalReward::class.java.getDeclaredConstructor(
                    StringValue::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask fills the Int parameter and null fills the marker parameter of the defaults
            // constructor.
            return localConstructor.newInstance(
                message, // 0
                earnableRentalRewards, // 1
                nonEarnableRentalRewards, // 2
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TotalRentalReward?) {
        // A null value throws here, so a nullable value must go through the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is written even when message is null; what follows it is left to
        // nullableStringValueAdapter.
        writer.name("message")
        nullableStringValueAdapter.toJson(writer, value.message)
        writer.name("earnableRentalRewards")
        listOfRentalRewardAdapter.toJson(writer, value.earnableRentalRewards)
        writer.name("nonEarnableRentalRewards")
        listOfRentalRewardAdapter.toJson(writer, value.nonEarnableRentalRewards)
        writer.endObject()
    }
}
