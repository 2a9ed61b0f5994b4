/*
 * Converts SubscriptionBenefitItem to and from JSON objects with Moshi. fromJson accepts the four
 * known names in any order and skips unknown ones. It records in a bit mask which defaulted
 * parameters, subTitle and tag, actually appeared. When both appear, it calls the constructor
 * directly. Otherwise it finds the Kotlin synthetic defaults constructor by reflection, caches it,
 * and passes it the mask so absent fields take their declared defaults. toJson always writes all
 * four names in a fixed order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonDataException

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class SubscriptionBenefitItemJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionBenefitItem>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson depend on it.
     */
    private val options = JsonReader.Options.of("title", "subTitle", "tag", "isApplied")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val nullableStringValueAdapter = moshi.adapter<StringValue?>(StringValue::class.java,
            emptySet(), "subTitle")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isApplied")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; if two threads
     * race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionBenefitItem>? = null

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("SubscriptionBenefitItem").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionBenefitItem {
        var title: String? = null
        var subTitle: StringValue? = null
        var tag: StringValue? = null
        var isApplied: Boolean? = null
        // The mask starts with every bit set. Bit 1 is cleared when subTitle is read and bit 2
        // when tag is read; a bit still set tells the synthetic constructor to use that
        // parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for title throws here. A missing title is only caught
                // later, as a missing property; isApplied is handled the same way.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> {
                    subTitle = nullableStringValueAdapter.fromJson(reader)
                    // Computes -1 and not 2, which gives 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    tag = nullableStringValueAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> isApplied = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isApplied", "isApplied", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 means bits 1 and 2 are both cleared, so both keys were present, even if their
        // values were null. With only subTitle present, the mask stays 0xfffffffb, so this takes
        // the reflection path and tag gets its default.
        if (mask == 0xfffffff9.toInt()) {
            // All parameters with defaults were read, call the constructor directly
            return SubscriptionBenefitItem(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    subTitle = subTitle,
                    tag = tag,
                    isApplied = isApplied ?: throw Util.missingProperty("isApplied", "isApplied",
                        reader)
            )
        }

        // Reflection fallback for synthetic constructor args
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                SubscriptionBenefitItem::class.java.getDeclaredConstructor(
                String::class.java,
                StringValue::class.java,
                StringValue::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask goes in the synthetic int slot and null goes in the marker slot. title and
        // isApplied are still required here.
        return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                subTitle,
                tag,
                isApplied ?: throw Util.missingProperty("isApplied", "isApplied", reader),
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionBenefitItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringValueAdapter.toJson(writer, value_.subTitle)
        writer.name("tag")
        nullableStringValueAdapter.toJson(writer, value_.tag)
        writer.name("isApplied")
        booleanAdapter.toJson(writer, value_.isApplied)
        writer.endObject()
    }
}
