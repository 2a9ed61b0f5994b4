/*
 * Reads and writes BusinessProfileRegisterResponse as a JSON object with one optional key, state.
 * fromJson records in a bitmask whether state was seen. If it was, the primary constructor is
 * called directly. If not, a reflective constructor that applies the Kotlin default is looked up
 * once, cached in constructorRef and called with the mask. toJson always writes state.
 */
package kr.mellevo.protocol.server.businessProfile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessProfileRegisterResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<BusinessProfileRegisterResponse>() {
    /**
     * Volatile makes a constructor cached by one thread visible to the others, and concurrent
     * first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BusinessProfileRegisterResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("state")

    private val businessProfileStateAdapter: JsonAdapter<BusinessProfileRegisterResponse.BusinessProfileState> =
            moshi.adapter(BusinessProfileRegisterResponse.BusinessProfileState::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): BusinessProfileRegisterResponse {
        var state: BusinessProfileRegisterResponse.BusinessProfileState? = null
        // Bit 0 is cleared once "state" has been read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = businessProfileStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                            "state",
                            reader)
                    // Clearing bit 0 turns -1 into -2, which the check after endObject reads as
                    // "state was present".
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means state was read and non-null, so the cast cannot fail.
        if (mask == -2) {
            return BusinessProfileRegisterResponse(
                    state as BusinessProfileRegisterResponse.BusinessProfileState
            )
        }
        // Missing properties take their defaults through the synthetic default constructor.
        val localConstructor = this.constructorRef
                ?: BusinessProfileRegisterResponse::class.java.getDeclaredConstructor(
                        BusinessProfileRegisterResponse.BusinessProfileState::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // With bit 0 still set (mask -1), the default constructor replaces the null state with
        // UNKNOWN_STATE; the trailing null fills the marker parameter.
        return localConstructor.newInstance(state, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessProfileRegisterResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        // The state is written even when it is UNKNOWN_STATE.
        businessProfileStateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BusinessProfileRegisterResponse)"
}
