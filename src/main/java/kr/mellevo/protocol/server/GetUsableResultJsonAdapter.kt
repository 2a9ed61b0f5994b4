/*
 * Converts GetUsableResult to and from a JSON object with five keys, each value handed to the
 * Moshi adapter for its state type that the constructor obtains once. fromJson walks the keys
 * through the options table, rejects explicit nulls, and records in a bit mask which keys
 * appeared. When all five were seen it calls the plain constructor; otherwise it calls a
 * reflectively found constructor that also takes the mask. That reflective constructor is looked
 * up on first need and cached in constructorRef, which is shared across calls. toJson writes all
 * five keys in a fixed order and refuses a null value.
 */
package kr.mellevo.protocol.server

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kr.mellevo.protocol.server.billing.BillingState
import kr.mellevo.protocol.server.license.DriverLicenseState
import kr.mellevo.protocol.server.memberAuth.MemberAuthState
import kr.mellevo.protocol.server.secondPassword.SecondPasswordState
import kr.mellevo.protocol.server.smsAuth.SmsAuthState

class GetUsableResultJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<GetUsableResult>() {
    /**
     * Key order here fixes the indexes selectName returns, from memberAuthState at 0 to
     * secondPasswordState at 4, and these match the branches in fromJson; reordering one without
     * the other would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberAuthState",
            "smsAuthState", "billingState", "licenseState", "secondPasswordState")

    private val memberAuthStateAdapter: JsonAdapter<MemberAuthState> = moshi.adapter(MemberAuthState::class.java,
            emptySet(), "memberAuthState")

    private val smsAuthStateAdapter: JsonAdapter<SmsAuthState> = moshi.adapter(SmsAuthState::class.java,
            emptySet(), "smsAuthState")

    private val billingStateAdapter: JsonAdapter<BillingState> = moshi.adapter(BillingState::class.java,
            emptySet(), "billingState")

    /**
     * The JSON key is licenseState although the type and field are named for the driver licence;
     * the third argument is only the field name Moshi uses in its messages.
     */
    private val driverLicenseStateAdapter: JsonAdapter<DriverLicenseState> = moshi.adapter(DriverLicenseState::class.java,
            emptySet(), "licenseState")

    private val secondPasswordStateAdapter: JsonAdapter<SecondPasswordState> = moshi.adapter(SecondPasswordState::class.java,
            emptySet(), "secondPasswordState")

    /**
     * Reflective constructor lookup is costly, so its result is stored here and reused; Volatile
     * lets a reference stored by one thread be seen by others, and threads that race only repeat
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetUsableResult>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GetUsableResult").append(')')
    }

    override fun fromJson(reader: JsonReader): GetUsableResult {
        var memberAuthState: MemberAuthState? = null
        var smsAuthState: SmsAuthState? = null
        var billingState: BillingState? = null
        var licenseState: DriverLicenseState? = null
        var secondPasswordState: SecondPasswordState? = null
        // Each property that was read clears its bit; unread ones fall back to the defaults constructor
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed; a duplicate
            // key simply overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value fails through
                    // Util.unexpectedNull instead of falling back to a default.
                    memberAuthState = memberAuthStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("memberAuthState", "memberAuthState", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    smsAuthState = smsAuthStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("smsAuthState", "smsAuthState", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    billingState = billingStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("billingState", "billingState", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    licenseState = driverLicenseStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("licenseState", "licenseState", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    secondPasswordState = secondPasswordStateAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("secondPasswordState", "secondPasswordState", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // An unknown key is consumed, name then value, so the reader stays positioned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has every bit set except the low five, meaning every key was read, and the !!
        // casts cannot fail because nulls were already rejected.
        if (mask == 0xffffffe0.toInt()) {
            return GetUsableResult(memberAuthState!!, smsAuthState!!, billingState!!, licenseState!!, secondPasswordState!!)
        } else {
            // Otherwise at least one key was absent, so the constructor taking the five values, an
            // Int mask and the marker type receives the still-null values together with the mask,
            // whose set bits mark the parameters that were not supplied.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                    ?: GetUsableResult::class.java.getDeclaredConstructor(MemberAuthState::class.java,
                            SmsAuthState::class.java, BillingState::class.java,
                            DriverLicenseState::class.java, SecondPasswordState::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter; with the example mask 0xfffffff5, bits
            // 0, 2 and 4 stay set and mark memberAuthState, billingState and secondPasswordState
            // as not supplied.
            return localConstructor.newInstance(memberAuthState, smsAuthState, billingState, licenseState, secondPasswordState, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetUsableResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in options order, so fromJson reading this output sees every
        // key.
        writer.beginObject()
        writer.name("memberAuthState")
        memberAuthStateAdapter.toJson(writer, value_.memberAuthState)

        writer.name("smsAuthState")
        smsAuthStateAdapter.toJson(writer, value_.smsAuthState)

        writer.name("billingState")
        billingStateAdapter.toJson(writer, value_.billingState)

        writer.name("licenseState")
        driverLicenseStateAdapter.toJson(writer, value_.licenseState)

        writer.name("secondPasswordState")
        secondPasswordStateAdapter.toJson(writer, value_.secondPasswordState)

        writer.endObject()
    }
}
