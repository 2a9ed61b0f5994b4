/*
 * Converts CouponBook objects to and from JSON objects with Moshi. Reading matches each key
 * against a fixed option table and decodes the value with a per-type adapter. It also records in a
 * bit mask which of the four defaultable properties (type, instruction, detail, openState) were
 * present. When all four are present it calls the constructor directly; otherwise it calls a
 * reflectively found constructor that fills the absent ones with their defaults. Writing emits all
 * ten properties in a fixed order. The option table and delegate adapters are built once per
 * adapter instance and shared by every call.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import kr.mellevo.protocol.StringValue

class CouponBookJsonAdapter(moshi: Moshi) : JsonAdapter<CouponBook>() {
    /**
     * Each name's index here is its branch number in fromJson. For the defaultable properties the
     * index is also the bit cleared in mask0 (index 2 clears 0x4, index 8 clears 0x100), so
     * reordering names breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("couponPolicyId", "title", "type", "instruction", "issuableUntil", "isIssued", "usableOnWeekend", "detail", "openState", "couponContentId")
    /**
     * Cached the first time the default-filling path runs; concurrent first calls may each look it
     * up and store an equivalent constructor.
     */
    @Volatile private var constructorRef: Constructor<CouponBook>? = null
    /**
     * Shared by couponPolicyId and couponContentId, just as booleanAdapter below is shared by
     * isIssued and usableOnWeekend.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "couponPolicyId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val couponBookTypeAdapter = moshi.adapter<CouponBookType>(CouponBookType::class.java, emptySet(), "type")
    private val nullableStringValueAdapter = moshi.adapter<StringValue>(StringValue::class.java, emptySet(), "instruction")
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "issuableUntil")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isIssued")
    private val listOfCouponBookDetailAdapter = moshi.adapter<List<CouponBookDetail>>(Types.newParameterizedType(List::class.java, CouponBookDetail::class.java), emptySet(), "detail")
    private val couponBookOpenStateAdapter = moshi.adapter<CouponBookOpenState>(CouponBookOpenState::class.java, emptySet(), "openState")

    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("CouponBook").append(')')
        }
    }
    override fun fromJson(reader: JsonReader): CouponBook? = reader.run {
        var couponPolicyId: Int? = null
        var title: String? = null
        var type: CouponBookType? = null
        var instruction: StringValue? = null
        var issuableUntil: Long? = null
        var isIssued: Boolean? = null
        var usableOnWeekend: Boolean? = null
        var detail: List<CouponBookDetail>? = null
        var openState: CouponBookOpenState? = null
        var couponContentId: Int? = null
        // All bits start set; any bit still set when reading ends tells the constructor to use the
        // default for that parameter.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    // A JSON null for a non-nullable property fails here with unexpectedNull,
                    // while an absent key is only caught after the loop by missingProperty. A
                    // repeated key overwrites the earlier value.
                    couponPolicyId = intAdapter.fromJson(this) ?: throw unexpectedNull("couponPolicyId", "couponPolicyId", this)
                }
                1 -> {
                    title = stringAdapter.fromJson(this) ?: throw unexpectedNull("title", "title", this)
                }
                2 -> {
                    type = couponBookTypeAdapter.fromJson(this) ?: throw unexpectedNull("type", "type", this)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // Only instruction accepts a JSON null, and its bit is cleared even then, so
                    // an explicit null is passed through instead of the default.
                    instruction = nullableStringValueAdapter.fromJson(this)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    issuableUntil = longAdapter.fromJson(this) ?: throw unexpectedNull("issuableUntil", "issuableUntil", this)
                }
                5 -> {
                    isIssued = booleanAdapter.fromJson(this) ?: throw unexpectedNull("isIssued", "isIssued", this)
                }
                6 -> {
                    usableOnWeekend = booleanAdapter.fromJson(this) ?: throw unexpectedNull("usableOnWeekend", "usableOnWeekend", this)
                }
                7 -> {
                    detail = listOfCouponBookDetailAdapter.fromJson(this) ?: throw unexpectedNull("detail", "detail", this)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    openState = couponBookOpenStateAdapter.fromJson(this) ?: throw unexpectedNull("openState", "openState", this)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    couponContentId = intAdapter.fromJson(this) ?: throw unexpectedNull("couponContentId", "couponContentId", this)
                }
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffffe73 is -1 with bits 0x4, 0x8, 0x80 and 0x100 cleared. It matches only when type,
        // instruction, detail and openState were all present, so the non-null casts below always
        // hold.
        if (mask0 == 0xfffffe73.toInt()) {
            return@run CouponBook(
                couponPolicyId = couponPolicyId ?: throw missingProperty("couponPolicyId", "couponPolicyId", this),
                title = title ?: throw missingProperty("title", "title", this),
                type = type as CouponBookType,
                instruction = instruction,
                issuableUntil = issuableUntil ?: throw missingProperty("issuableUntil", "issuableUntil", this),
                isIssued = isIssued ?: throw missingProperty("isIssued", "isIssued", this),
                usableOnWeekend = usableOnWeekend ?: throw missingProperty("usableOnWeekend", "usableOnWeekend", this),
                detail = detail as List<CouponBookDetail>,
                openState = openState as CouponBookOpenState,
                couponContentId = couponContentId ?: throw missingProperty("couponContentId", "couponContentId", this),
            )
        }
        // Reached when any defaultable key was absent. For example, JSON without detail leaves
        // mask0 at 0xfffffef3, and its set bit 0x80 makes the constructor default the detail
        // parameter. Here type, detail and openState may be null; they are replaced by defaults.
        var localConstructor: Constructor<CouponBook>? = constructorRef
        if (localConstructor == null) {
            // The parameter list is the ten property types followed by an Int mask and the marker
            // type. It must match CouponBook's property order and types exactly, or
            // getDeclaredConstructor throws.
            localConstructor = CouponBook::class.java.getDeclaredConstructor(Int::class.java, String::class.java, CouponBookType::class.java, StringValue::class.java, Long::class.java, Boolean::class.java, Boolean::class.java, List::class.java, CouponBookOpenState::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        localConstructor.newInstance(
            couponPolicyId ?: throw missingProperty("couponPolicyId", "couponPolicyId", this),
            title ?: throw missingProperty("title", "title", this),
            type,
            instruction,
            issuableUntil ?: throw missingProperty("issuableUntil", "issuableUntil", this),
            isIssued ?: throw missingProperty("isIssued", "isIssued", this),
            usableOnWeekend ?: throw missingProperty("usableOnWeekend", "usableOnWeekend", this),
            detail,
            openState,
            couponContentId ?: throw missingProperty("couponContentId", "couponContentId", this),
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }
    override fun toJson(writer: JsonWriter, _value: CouponBook?): Unit {
        if (_value == null) {
            // A null CouponBook is rejected rather than written as JSON null; callers needing that
            // wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including defaulted ones, in the same order as the options
        // table. A null instruction is handed to its adapter, which decides how it is written.
        writer.beginObject()
        writer.name("couponPolicyId")
        intAdapter.toJson(writer, _value.couponPolicyId)
        writer.name("title")
        stringAdapter.toJson(writer, _value.title)
        writer.name("type")
        couponBookTypeAdapter.toJson(writer, _value.type)
        writer.name("instruction")
        nullableStringValueAdapter.toJson(writer, _value.instruction)
        writer.name("issuableUntil")
        longAdapter.toJson(writer, _value.issuableUntil)
        writer.name("isIssued")
        booleanAdapter.toJson(writer, _value.isIssued)
        writer.name("usableOnWeekend")
        booleanAdapter.toJson(writer, _value.usableOnWeekend)
        writer.name("detail")
        listOfCouponBookDetailAdapter.toJson(writer, _value.detail)
        writer.name("openState")
        couponBookOpenStateAdapter.toJson(writer, _value.openState)
        writer.name("couponContentId")
        intAdapter.toJson(writer, _value.couponContentId)
        writer.endObject()
    }
}
