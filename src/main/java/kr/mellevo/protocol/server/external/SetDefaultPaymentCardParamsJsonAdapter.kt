/*
 * Converts SetDefaultPaymentCardParams to and from a JSON object with the keys memberId and cardId
 * using Moshi. One String adapter, taken from the supplied Moshi instance, handles both values.
 * Reading collects each known key into a nullable local, skips unknown keys and builds the object
 * only when both keys are present. Writing emits both keys in a fixed order.
 */
package kr.mellevo.protocol.server.external

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetDefaultPaymentCardParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SetDefaultPaymentCardParams>() {
    /**
     * Indices here drive the when below: 0 is memberId and 1 is cardId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("memberId", "cardId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "memberId")

    override fun fromJson(reader: JsonReader): SetDefaultPaymentCardParams {
        reader.beginObject()
        var _reader_memberId_ = null as String?
        var _reader_cardId_ = null as String?
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once. If a key repeats, the last value
                    // read wins.
                    _reader_memberId_ = stringAdapter.fromJson(reader)
                    if (_reader_memberId_ == null) throw Util.unexpectedNull("memberId", "memberId", reader)
                }
                1 -> {
                    _reader_cardId_ = stringAdapter.fromJson(reader)
                    if (_reader_cardId_ == null) throw Util.unexpectedNull("cardId", "cardId", reader)
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skip the name and then its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null. For example, {"cardId":"c"} fails here
        // on memberId.
        if (_reader_memberId_ == null) throw Util.missingProperty("memberId", "memberId", reader)
        if (_reader_cardId_ == null) throw Util.missingProperty("cardId", "cardId", reader)
        return SetDefaultPaymentCardParams(
            memberId = _reader_memberId_, cardId = _reader_cardId_
        )
    }

    override fun toJson(writer: JsonWriter, value: SetDefaultPaymentCardParams?) {
        writer.run {
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("memberId")
            stringAdapter.toJson(writer, value.memberId)
            name("cardId")
            stringAdapter.toJson(writer, value.cardId)
            endObject()
        }
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SetDefaultPaymentCardParams").append(')')
    }
}
