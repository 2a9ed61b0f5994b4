/*
 * Converts CorpMembershipProduct to and from a JSON object with nine named fields using Moshi. On
 * read, each name is matched by its index in options, the value is decoded by one of four delegate
 * adapters, and an explicit JSON null is rejected for every field. Eight fields must be present.
 * state may be absent: its presence is tracked in a bit mask, and when it is missing the object is
 * built through a reflectively found constructor that supplies its default. On write, all nine
 * fields are emitted in a fixed order, and the cached constructor is the only state kept between
 * calls.
 */
package kr.mellevo.protocol.server.corp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CorpMembershipProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CorpMembershipProduct?>() {
    /**
     * The capacity of 43 is the exact length of the result: "GeneratedJsonAdapter" (20) + "(" (1)
     * + "CorpMembershipProduct" (21) + ")" (1).
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("CorpMembershipProduct").append(')')
    }

    /**
     * Each name's position is the index that selectName returns and the when branch that handles
     * it, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "productName", "tagName",
            "summary", "description", "amount", "isShow", "viewOrder", "state")

    /**
     * This one adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by amount and viewOrder.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "isShow")

    private val stateAdapter: JsonAdapter<CorpMembershipProduct.State> =
            moshi.adapter(CorpMembershipProduct.State::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<CorpMembershipProduct>? = null

    public override fun fromJson(reader: JsonReader): CorpMembershipProduct {
        // -1 has every bit set, and bit 8 (0x100) stands for state, the ninth constructor
        // parameter.
        var mask0 = -1
        var id: String? = null
        var productName: String? = null
        var tagName: String? = null
        var summary: String? = null
        var description: String? = null
        var amount: Int? = null
        var isShow: Boolean? = null
        var viewOrder: Int? = null
        var state: CorpMembershipProduct.State? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a name repeats, the later value overwrites the earlier one.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productName", "productName",
                            reader)
                }
                2 -> {
                    tagName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tagName", "tagName", reader)
                }
                3 -> {
                    summary = stringAdapter.fromJson(reader) ?: throw unexpectedNull("summary", "summary", reader)
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description",
                            reader)
                }
                5 -> {
                    amount = intAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
                }
                6 -> {
                    isShow = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isShow", "isShow", reader)
                }
                7 -> {
                    viewOrder = intAdapter.fromJson(reader) ?: throw unexpectedNull("viewOrder", "viewOrder", reader)
                }
                8 -> {
                    state = stateAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state", reader)
                    // Clearing bit 8 records that state was supplied, so its default is not
                    // needed.
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Bits still set in mask0 mark parameters that fall back to their constructor defaults.
        return if (mask0 == -0x101) {
            // -0x101 is -1 with only 0x100 cleared, so this branch runs exactly when state was
            // read. Any other missing field still throws missingProperty, and the cast of state
            // cannot fail because branch 8 assigned it.
            CorpMembershipProduct(
                id = id ?: throw missingProperty("id", "id", reader),
                productName = productName ?: throw missingProperty("productName", "productName", reader),
                tagName = tagName ?: throw missingProperty("tagName", "tagName", reader),
                summary = summary ?: throw missingProperty("summary", "summary", reader),
                description = description ?: throw missingProperty("description", "description", reader),
                amount = amount ?: throw missingProperty("amount", "amount", reader),
                isShow = isShow ?: throw missingProperty("isShow", "isShow", reader),
                viewOrder = viewOrder ?: throw missingProperty("viewOrder", "viewOrder", reader),
                state = state as CorpMembershipProduct.State
            )
        } else {
            // The parameter list is the nine field types, then an int mask, then the marker. For
            // example, JSON without state leaves mask0 at -1, so bit 8 is set and the constructor
            // uses state's default, ignoring the null passed for it.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CorpMembershipProduct> = this.constructorRef
                    ?: CorpMembershipProduct::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    CorpMembershipProduct.State::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Required fields are still checked before the call, so only state can fall back to a
            // default here.
            val result = localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                productName ?: throw missingProperty("productName", "productName", reader),
                tagName ?: throw missingProperty("tagName", "tagName", reader),
                summary ?: throw missingProperty("summary", "summary", reader),
                description ?: throw missingProperty("description", "description", reader),
                amount ?: throw missingProperty("amount", "amount", reader),
                isShow ?: throw missingProperty("isShow", "isShow", reader),
                viewOrder ?: throw missingProperty("viewOrder", "viewOrder", reader),
                state,
                mask0,
                /*DefaultConstructorMarker*/null)
            result
        }
    }

    /**
     * Writes the fields in the same order as options.
     */
    public override fun toJson(writer: JsonWriter, value: CorpMembershipProduct?) {
        if (value == null) {
            // Null input throws instead of writing a JSON null. Callers that need null must use
            // the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // state is always written, even when it came from the constructor default, so reading this
        // output back takes the direct-constructor path.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("productName")
        stringAdapter.toJson(writer, value.productName)
        writer.name("tagName")
        stringAdapter.toJson(writer, value.tagName)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("amount")
        intAdapter.toJson(writer, value.amount)
        writer.name("isShow")
        booleanAdapter.toJson(writer, value.isShow)
        writer.name("viewOrder")
        intAdapter.toJson(writer, value.viewOrder)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
