/*
 * Converts BusinessProfile to and from JSON with Moshi, handing each field to a per-type adapter.
 * fromJson reads keys in any order and skips unknown ones. It records in a bit mask which of the
 * three defaulted properties (paymentCard, corpCompactView, type) were present. If all three
 * appeared, it calls the primary constructor directly. Otherwise it looks up the Kotlin synthetic
 * defaults constructor by reflection, caches it, and passes the mask so absent properties take
 * their defaults. toJson always writes all eight keys in declaration order.
 */
package kr.mellevo.protocol.server.businessProfile

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.PaymentCard
import kr.mellevo.protocol.server.corp.CorpCompactView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessProfileJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProfile>() {

    /**
     * Caches the reflective handle to the defaults constructor. Volatile makes a handle stored by
     * one thread visible to other threads. Two threads racing here only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessProfile>? = null

    /**
     * Each option's index equals its when branch in fromJson and also its bit position in mask.
     * For example, index 4 (corpCompactView) maps to bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "paymentCard",
        "email",
        "autoSendEmail",
        "corpCompactView",
        "type",
        "memberName",
        "phone"
    )

    /**
     * This single String adapter serves id, email, memberName and phone.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullablePaymentCardAdapter: JsonAdapter<PaymentCard?> = moshi.adapter(
        PaymentCard::class.java,
        emptySet(),
        "paymentCard"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoSendEmail")

    private val nullableCorpCompactViewAdapter: JsonAdapter<CorpCompactView?> =
        moshi.adapter(CorpCompactView::class.java, emptySet(), "corpCompactView")

    private val typeAdapter: JsonAdapter<BusinessProfile.Type> =
        moshi.adapter(BusinessProfile.Type::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(BusinessProfile)"

    override fun fromJson(jsonReader: JsonReader): BusinessProfile {

        // Bits of properties with default values that were read are cleared
        var mask = -1
        var id: String? = null
        var paymentCard: PaymentCard? = null
        var email: String? = null
        var autoSendEmail: Boolean? = null
        var corpCompactView: CorpCompactView? = null
        var type: BusinessProfile.Type? = null
        var memberName: String? = null
        var phone: String? = null

        jsonReader.beginObject()

        while (jsonReader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a key not listed in
            // options.
            when (jsonReader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("id", "id", jsonReader)
                }
                1 -> {
                    paymentCard = nullablePaymentCardAdapter.fromJson(jsonReader)
                    // Clearing bit 1 (0x2) records that paymentCard was present, even when its
                    // value was JSON null, so its default is not applied.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    email = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("email", "email", jsonReader)
                }
                3 -> {
                    // autoSendEmail has no default bit, so a JSON null throws here and an absent
                    // key throws when the object is built.
                    autoSendEmail = booleanAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("autoSendEmail", "autoSendEmail", jsonReader)
                }
                4 -> {
                    corpCompactView = nullableCorpCompactViewAdapter.fromJson(jsonReader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    type = typeAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("type", "type", jsonReader)
                    // type must not be null, but reading it still clears bit 5 (0x20) so the
                    // constructor keeps the value that was read.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    memberName = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("memberName", "memberName", jsonReader)
                }
                7 -> {
                    phone = stringAdapter.fromJson(jsonReader)
                        ?: throw Util.unexpectedNull("phone", "phone", jsonReader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()

        // Every property with a default value was present, so the primary constructor is enough
        if (mask == -51) {
            // -51 is -1 with bits 0x2, 0x10 and 0x20 cleared (together 0x32, which is 50), so all
            // three defaulted keys were read. type is non-null here because reading it as null
            // would have thrown, which makes the cast valid.
            return BusinessProfile(
                id = id ?: throw Util.missingProperty("id", "id", jsonReader),
                paymentCard = paymentCard,
                email = email ?: throw Util.missingProperty("email", "email", jsonReader),
                autoSendEmail = autoSendEmail ?: throw Util.missingProperty("autoSendEmail", "autoSendEmail", jsonReader),
                corpCompactView = corpCompactView,
                type = type as BusinessProfile.Type,
                memberName = memberName ?: throw Util.missingProperty("memberName", "memberName", jsonReader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", jsonReader)
            )
        }

        // Otherwise the synthetic defaults constructor fills in the absent values
        val localConstructor: Constructor<BusinessProfile> = constructorRef
            ?: BusinessProfile::class.java.getDeclaredConstructor(
                String::class.java,
                PaymentCard::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                CorpCompactView::class.java,
                BusinessProfile.Type::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The mask is passed on so that each bit still set tells the constructor to use the
        // default for that argument. The trailing null fills the marker parameter. For example, if
        // only paymentCard is absent, the mask is -1 with 0x10 and 0x20 cleared, which is -49. Bit
        // 0x2 stays set, so paymentCard gets its default. A type that was never read is passed as
        // null and replaced by its default in the same way.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", jsonReader),
            paymentCard,
            email ?: throw Util.missingProperty("email", "email", jsonReader),
            autoSendEmail ?: throw Util.missingProperty("autoSendEmail", "autoSendEmail", jsonReader),
            corpCompactView,
            type,
            memberName ?: throw Util.missingProperty("memberName", "memberName", jsonReader),
            phone ?: throw Util.missingProperty("phone", "phone", jsonReader),
            mask,
            null
        )
    }

    /**
     * Null is rejected rather than written; wrap this adapter with nullSafe() to write null
     * values.
     */
    override fun toJson(jsonWriter: JsonWriter, businessProfile: BusinessProfile?) {
        if (businessProfile == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("id")
        stringAdapter.toJson(jsonWriter, businessProfile.id)
        jsonWriter.name("paymentCard")
        // paymentCard and corpCompactView go through the adapters declared as nullable, so a null
        // field value is handed to them instead of being rejected here.
        nullablePaymentCardAdapter.toJson(jsonWriter, businessProfile.paymentCard)
        jsonWriter.name("email")
        stringAdapter.toJson(jsonWriter, businessProfile.email)
        jsonWriter.name("autoSendEmail")
        booleanAdapter.toJson(jsonWriter, businessProfile.autoSendEmail)
        jsonWriter.name("corpCompactView")
        nullableCorpCompactViewAdapter.toJson(jsonWriter, businessProfile.corpCompactView)
        jsonWriter.name("type")
        typeAdapter.toJson(jsonWriter, businessProfile.type)
        jsonWriter.name("memberName")
        stringAdapter.toJson(jsonWriter, businessProfile.memberName)
        jsonWriter.name("phone")
        stringAdapter.toJson(jsonWriter, businessProfile.phone)
        jsonWriter.endObject()
    }
}
