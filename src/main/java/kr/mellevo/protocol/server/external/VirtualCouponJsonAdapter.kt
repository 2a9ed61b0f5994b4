/*
 * Converts a VirtualCoupon to and from a flat JSON object with fifteen required fields, using
 * Moshi's streaming reader and writer. Fourteen fields are strings and only state is an Int, so
 * two delegate adapters are looked up once at construction and reused for every call. Reading
 * matches each key against a fixed options table, keeps values in nullable locals until the object
 * closes, then builds the coupon. Writing emits the same fifteen keys in the same order, so
 * anything toJson produces can be read back by fromJson.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is only used at construction to obtain the String and Int delegate adapters;
 * it is not kept afterwards.
 */
class VirtualCouponJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VirtualCoupon>() {
    /**
     * The position of each name here is the contract with the when branches in fromJson:
     * selectName returns the index of the matched name, so "state" yields 4 and lands in branch 4.
     * Inserting or reordering a name means renumbering every branch after it.
     */
    private val options =
        JsonReader.Options.of(
            "id",
            "memberId",
            "code",
            "policyId",
            "state",
            "reservationId",
            "usedAtString",
            "activedAtString",
            "startAtString",
            "expiredAtString",
            "createdAtString",
            "updatedAtString",
            "comment",
            "fMemberId",
            "corpId"
        )

    /**
     * One String adapter serves all fourteen string fields; the empty annotation set means no
     * qualifier-specific handling is applied.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for the state field, both when reading and when writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "state")

    override fun toString(): String = "GeneratedJsonAdapter(VirtualCoupon)"

    /**
     * Fields may arrive in any order, so each one is held in a nullable local and the coupon is
     * only constructed after the whole object has been consumed.
     */
    override fun fromJson(reader: JsonReader): VirtualCoupon {
        reader.beginObject()
        var id: String? = null
        var memberId: String? = null
        var code: String? = null
        var policyId: String? = null
        var state: Int? = null
        var reservationId: String? = null
        var usedAtString: String? = null
        var activedAtString: String? = null
        var startAtString: String? = null
        var expiredAtString: String? = null
        var createdAtString: String? = null
        var updatedAtString: String? = null
        var comment: String? = null
        var fMemberId: String? = null
        var corpId: String? = null
        // Runs once per key in the object; a key that appears twice is simply read again, and its
        // later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, which routes it to the skip branch
            // below.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here at once with unexpectedNull, while an
                // absent key is only caught later by missingProperty. For example, "id": null
                // fails in this branch, but an object with no id key fails when the coupon is
                // built.
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    memberId = stringAdapter.fromJson(reader)
                    if (memberId == null) {
                        throw Util.unexpectedNull("memberId", "memberId", reader)
                    }
                }
                2 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                3 -> {
                    policyId = stringAdapter.fromJson(reader)
                    if (policyId == null) {
                        throw Util.unexpectedNull("policyId", "policyId", reader)
                    }
                }
                4 -> {
                    // The value is read through the Int adapter, so state must be a JSON number
                    // rather than a string.
                    state = intAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                5 -> {
                    reservationId = stringAdapter.fromJson(reader)
                    if (reservationId == null) {
                        throw Util.unexpectedNull("reservationId", "reservationId", reader)
                    }
                }
                6 -> {
                    usedAtString = stringAdapter.fromJson(reader)
                    if (usedAtString == null) {
                        throw Util.unexpectedNull("usedAtString", "usedAtString", reader)
                    }
                }
                7 -> {
                    activedAtString = stringAdapter.fromJson(reader)
                    if (activedAtString == null) {
                        throw Util.unexpectedNull("activedAtString", "activedAtString", reader)
                    }
                }
                8 -> {
                    startAtString = stringAdapter.fromJson(reader)
                    if (startAtString == null) {
                        throw Util.unexpectedNull("startAtString", "startAtString", reader)
                    }
                }
                9 -> {
                    expiredAtString = stringAdapter.fromJson(reader)
                    if (expiredAtString == null) {
                        throw Util.unexpectedNull("expiredAtString", "expiredAtString", reader)
                    }
                }
                10 -> {
                    createdAtString = stringAdapter.fromJson(reader)
                    if (createdAtString == null) {
                        throw Util.unexpectedNull("createdAtString", "createdAtString", reader)
                    }
                }
                11 -> {
                    updatedAtString = stringAdapter.fromJson(reader)
                    if (updatedAtString == null) {
                        throw Util.unexpectedNull("updatedAtString", "updatedAtString", reader)
                    }
                }
                // A null comment is rejected like every other field, so an empty comment has to be
                // sent as a string rather than as null.
                12 -> {
                    comment = stringAdapter.fromJson(reader)
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
                    }
                }
                13 -> {
                    fMemberId = stringAdapter.fromJson(reader)
                    if (fMemberId == null) {
                        throw Util.unexpectedNull("fMemberId", "fMemberId", reader)
                    }
                }
                14 -> {
                    corpId = stringAdapter.fromJson(reader)
                    if (corpId == null) {
                        throw Util.unexpectedNull("corpId", "corpId", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys are dropped: skipName consumes the key and skipValue
                    // consumes its whole value, including nested arrays or objects. Extra fields
                    // in the payload therefore do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is positioned after this object before the
        // coupon is built and returned.
        reader.endObject()
        // Every property is required; a missing one fails in declaration order.
        return VirtualCoupon(
            id ?: throw Util.missingProperty("id", "id", reader),
            memberId ?: throw Util.missingProperty("memberId", "memberId", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            policyId ?: throw Util.missingProperty("policyId", "policyId", reader),
            state ?: throw Util.missingProperty("state", "state", reader),
            reservationId ?: throw Util.missingProperty("reservationId", "reservationId", reader),
            usedAtString ?: throw Util.missingProperty("usedAtString", "usedAtString", reader),
            activedAtString ?: throw Util.missingProperty("activedAtString", "activedAtString", reader),
            startAtString ?: throw Util.missingProperty("startAtString", "startAtString", reader),
            expiredAtString ?: throw Util.missingProperty("expiredAtString", "expiredAtString", reader),
            createdAtString ?: throw Util.missingProperty("createdAtString", "createdAtString", reader),
            updatedAtString ?: throw Util.missingProperty("updatedAtString", "updatedAtString", reader),
            comment ?: throw Util.missingProperty("comment", "comment", reader),
            fMemberId ?: throw Util.missingProperty("fMemberId", "fMemberId", reader),
            corpId ?: throw Util.missingProperty("corpId", "corpId", reader)
        )
    }

    /**
     * Writes all fifteen fields unconditionally in the order of the options table; since every
     * property is non-null, the output always contains every key that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, value_: VirtualCoupon?) {
        // The adapter itself only accepts a non-null coupon.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("memberId")
        stringAdapter.toJson(writer, value_.memberId)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("policyId")
        stringAdapter.toJson(writer, value_.policyId)
        writer.name("state")
        // The only field written as a JSON number; every other field goes through the String
        // adapter.
        intAdapter.toJson(writer, value_.state)
        writer.name("reservationId")
        stringAdapter.toJson(writer, value_.reservationId)
        writer.name("usedAtString")
        stringAdapter.toJson(writer, value_.usedAtString)
        writer.name("activedAtString")
        stringAdapter.toJson(writer, value_.activedAtString)
        writer.name("startAtString")
        stringAdapter.toJson(writer, value_.startAtString)
        writer.name("expiredAtString")
        stringAdapter.toJson(writer, value_.expiredAtString)
        writer.name("createdAtString")
        stringAdapter.toJson(writer, value_.createdAtString)
        writer.name("updatedAtString")
        stringAdapter.toJson(writer, value_.updatedAtString)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("fMemberId")
        stringAdapter.toJson(writer, value_.fMemberId)
        writer.name("corpId")
        stringAdapter.toJson(writer, value_.corpId)
        // Closes the object; a coupon written here and read back with fromJson gives the same
        // field values, because each key written is present in options.
        writer.endObject()
    }
}
