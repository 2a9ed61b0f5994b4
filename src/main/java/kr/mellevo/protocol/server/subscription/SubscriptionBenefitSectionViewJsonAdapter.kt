/*
 * Converts SubscriptionBenefitSectionView to and from JSON with Moshi. It hands title and
 * detailUrl to a String adapter, subTitle to a nullable StringValue adapter and benefits to a list
 * adapter. fromJson records in a bit mask which of the two defaulted properties were present. When
 * both were, it calls the primary constructor directly; otherwise it calls the Kotlin
 * default-arguments constructor, found by reflection and cached in constructorRef. toJson always
 * writes all four names in declaration order.
 */
package kr.mellevo.protocol.server.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kr.mellevo.protocol.StringValue

class SubscriptionBenefitSectionViewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionBenefitSectionView>() {
    /**
     * The positions of these names are the indices selectName returns, so they must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "detailUrl",
        "benefits")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringValueAdapter: JsonAdapter<StringValue?> =
        moshi.adapter(StringValue::class.java, emptySet(), "subTitle")

    private val listOfSubscriptionBenefitViewAdapter: JsonAdapter<List<SubscriptionBenefitView>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionBenefitView::class.java),
        emptySet(), "benefits")

    @Volatile
    private var constructorRef: Constructor<SubscriptionBenefitSectionView>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("SubscriptionBenefitSectionView").append(')')
    }

    override fun fromJson(reader: JsonReader): SubscriptionBenefitSectionView {
        var title: String? = null
        var subTitle: StringValue? = null
        var detailUrl: String? = null
        var benefits: List<SubscriptionBenefitView>? = null
        // Bit i stands for constructor parameter i, and a set bit makes the default constructor
        // use that parameter's default; only bits 1 and 3 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    subTitle = nullableStringValueAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // subTitle is kept rather than replaced by the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    detailUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("detailUrl", "detailUrl", reader)
                }
                3 -> {
                    benefits = listOfSubscriptionBenefitViewAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("benefits", "benefits", reader)
                    // Example: with subTitle absent and benefits present, mask0 ends as
                    // 0xfffffff7, not 0xfffffff5, so the reflective constructor path runs and
                    // supplies the subTitle default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Both optional properties were read, so no defaults are needed
        return if (mask0 == 0xfffffff5.toInt()) {
            // A required title or detailUrl that is absent from the object is reported by
            // missingProperty; an explicit null was already rejected while reading.
            SubscriptionBenefitSectionView(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subTitle = subTitle,
                detailUrl = detailUrl ?: throw Util.missingProperty("detailUrl", "detailUrl", reader),
                benefits = benefits as List<SubscriptionBenefitView>
            )
        }
        else {
            val localConstructor = this.constructorRef ?:
                    SubscriptionBenefitSectionView::class.java.getDeclaredConstructor(String::class.java,
                    StringValue::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask and null marker fill the synthetic parameters. Benefits can still
            // be null here only when bit 3 is set, and the constructor then substitutes its
            // default empty list.
            localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                subTitle,
                detailUrl ?: throw Util.missingProperty("detailUrl", "detailUrl", reader),
                benefits,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionBenefitSectionView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringValueAdapter.toJson(writer, value_.subTitle)
        writer.name("detailUrl")
        stringAdapter.toJson(writer, value_.detailUrl)
        writer.name("benefits")
        listOfSubscriptionBenefitViewAdapter.toJson(writer, value_.benefits)
        writer.endObject()
    }
}
