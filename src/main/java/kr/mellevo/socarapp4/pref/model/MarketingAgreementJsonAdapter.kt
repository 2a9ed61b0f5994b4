/*
 * Reads and writes MarketingAgreement as a JSON object with boolean keys "sms", "dm" and "push",
 * using one Moshi Boolean adapter for all three. fromJson matches each name against the options
 * table by index and clears one bit of mask0 per key read. After the object closes, it uses the
 * plain constructor when all three keys appeared and the default-argument constructor otherwise,
 * so absent keys become false. toJson writes all three keys in that order.
 */
package kr.mellevo.socarapp4.pref.model

import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

@Suppress("unused")
class MarketingAgreementJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<kr.mellevo.socarapp4.pref.model.MarketingAgreement>() {
    @JvmField
    val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("sms", "dm", "push")

    @JvmField
    val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet(), "sms")

    /**
     * Filled on the first object that lacks a key and reused afterwards, so the reflective lookup
     * normally happens once per adapter.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<kr.mellevo.socarapp4.pref.model.MarketingAgreement>? = null

    @Suppress("USELESS_CAST")
    override fun fromJson(reader: com.squareup.moshi.JsonReader): kr.mellevo.socarapp4.pref.model.MarketingAgreement {
        var sms: kotlin.Boolean? = false
        var dm: kotlin.Boolean? = false
        var push: kotlin.Boolean? = false

        // Bits 0, 1 and 2 stand for sms, dm and push; a bit still set means that the default
        // should be used.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the three keys throws instead of defaulting to false.
                    sms = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("sms", "sms", reader)
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    dm = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("dm", "dm", reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    push = booleanAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("push", "push", reader)
                    mask0 = mask0 and (0x4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all three bits gives 0xfffffff8. Example: {"sms":true} leaves 0xfffffffe, so
        // the reflective path runs and dm and push become false; a repeated key overwrites the
        // earlier value.
        if (mask0 == 0xfffffff8.toInt()) {
            return kr.mellevo.socarapp4.pref.model.MarketingAgreement(
                sms = sms!!,
                dm = dm!!,
                push = push!!,
            )
        } else {
            // The parameter types match the synthetic constructor: three primitive booleans, the
            // int mask and the marker type, for which null is passed.
            val localConstructor: Constructor<kr.mellevo.socarapp4.pref.model.MarketingAgreement> = this.constructorRef ?: kr.mellevo.socarapp4.pref.model.MarketingAgreement::class.java.getDeclaredConstructor(kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, kotlin.Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                sms,
                dm,
                push,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: kr.mellevo.socarapp4.pref.model.MarketingAgreement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sms")
        booleanAdapter.toJson(writer, value_.sms)
        writer.name("dm")
        booleanAdapter.toJson(writer, value_.dm)
        writer.name("push")
        booleanAdapter.toJson(writer, value_.push)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MarketingAgreement)")
    }
}
