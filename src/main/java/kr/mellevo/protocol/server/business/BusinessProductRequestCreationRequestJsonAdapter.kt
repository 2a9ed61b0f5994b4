/*
 * Converts between JSON and BusinessProductRequestCreationRequest. billingId is required, while
 * businessProductRequestDetails may be left out and then takes its emptyList() default. fromJson
 * records in the bit mask mask0 whether the list was read. It uses the primary constructor when
 * the list was read, and otherwise the Kotlin default-arguments constructor, which is looked up
 * once and cached in constructorRef. toJson always writes both keys.
 */
package kr.mellevo.protocol.server.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BusinessProductRequestCreationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProductRequestCreationRequest>() {
    @Volatile
    private var constructorRef: Constructor<BusinessProductRequestCreationRequest>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("billingId",
        "businessProductRequestDetails")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "billingId")
    private val listOfBusinessProductRequestDetailInfoAdapter: JsonAdapter<List<BusinessProductRequestDetailInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BusinessProductRequestDetailInfo::class.java),
        emptySet(), "businessProductRequestDetails")
    override fun toString(): String = "GeneratedJsonAdapter(BusinessProductRequestCreationRequest)"
    override fun fromJson(reader: JsonReader): BusinessProductRequestCreationRequest {
        var billingId: Int? = null
        var businessProductRequestDetails: List<BusinessProductRequestDetailInfo>? = null
        // Starts with every bit set; only bit 1, which belongs to the defaulted list, is ever
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billingId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingId", "billingId", reader)
                // An explicit null list throws instead of falling back to the default; only an
                // absent key leads to emptyList().
                1 -> {
                    businessProductRequestDetails =
                        listOfBusinessProductRequestDetailInfoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("businessProductRequestDetails", "businessProductRequestDetails", reader)
                    // Bit 1 is cleared once the defaulted parameter has been read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When the list key was read, mask0 is -3 (-1 with bit 1 cleared) and the primary
        // constructor is used. If the key was absent, mask0 stays -1 and the else branch runs.
        return if (mask0 == 0xfffffffd.toInt()) {
            BusinessProductRequestCreationRequest(
                billingId = billingId ?: throw Util.missingProperty("billingId", "billingId", reader),
                businessProductRequestDetails = businessProductRequestDetails as List<BusinessProductRequestDetailInfo>
            )
        } else {
            // The synthetic default-arguments constructor fills in the missing list.
            val localConstructor: Constructor<BusinessProductRequestCreationRequest> =
                this.constructorRef ?:
                    BusinessProductRequestCreationRequest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // billingId is still checked first, so a missing billingId throws even when the list
            // is defaulted. The null list, together with bit 1 still set in mask0, makes the
            // constructor substitute emptyList(), and the final null fills the marker parameter.
            localConstructor.newInstance(billingId ?: throw Util.missingProperty("billingId", "billingId", reader),
                businessProductRequestDetails,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, businessProductRequestCreationRequest: BusinessProductRequestCreationRequest?) {
        if (businessProductRequestCreationRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingId")
        intAdapter.toJson(writer, businessProductRequestCreationRequest.billingId)
        writer.name("businessProductRequestDetails")
        listOfBusinessProductRequestDetailInfoAdapter.toJson(writer,
            businessProductRequestCreationRequest.businessProductRequestDetails)
        writer.endObject()
    }
}
