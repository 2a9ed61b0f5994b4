/*
 * Moshi adapter that reads and writes the activity's StartArgs as a JSON object with three
 * required fields. fromJson matches each key against a fixed options table, decodes the value with
 * that field's adapter and skips unknown keys. After the object closes, it builds StartArgs only
 * if all three fields were seen. toJson writes the fields in the same fixed order and rejects a
 * null value.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kr.mellevo.protocol.server.subscription.SubscriptionView

class PassportSuspendDefenceActivity_StartArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PassportSuspendDefenceActivity.StartArgs>() {
    /**
     * These positions must match the when branches in fromJson: 0 is subscriptionId, 1 is
     * subscriptionView and 2 is isTrial.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "subscriptionId",
        "subscriptionView",
        "isTrial"
    )

    private val subscriptionIdAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "subscriptionId")

    private val subscriptionViewAdapter: JsonAdapter<SubscriptionView> =
            moshi.adapter(SubscriptionView::class.java, emptySet(), "subscriptionView")

    /**
     * Looks up the adapter for the primitive boolean type rather than the boxed one.
     */
    private val isTrialAdapter: JsonAdapter<Boolean> =
            moshi.adapter(kotlin.Boolean::class.javaPrimitiveType!!, emptySet(), "isTrial")


    override fun fromJson(reader: JsonReader): PassportSuspendDefenceActivity.StartArgs {
        // Each field stays null until its key is read, which lets the checks after endObject
        // detect a key that never appeared.
        var subscriptionId: String? = null
        var subscriptionView: SubscriptionView? = null
        var isTrial: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    subscriptionId = subscriptionIdAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here as unexpectedNull, not
                    // later as a missing property.
                    if (subscriptionId == null) {
                        throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                    }
                }
                1 -> {
                    subscriptionView = subscriptionViewAdapter.fromJson(reader)
                    if (subscriptionView == null) {
                        throw Util.unexpectedNull("subscriptionView", "subscriptionView", reader)
                    }
                }
                2 -> {
                    isTrial = isTrialAdapter.fromJson(reader)
                    if (isTrial == null) {
                        throw Util.unexpectedNull("isTrial", "isTrial", reader)
                    }
                }
                -1 -> {
                    // selectName returns -1 for a key outside options without consuming it, so
                    // both the key and its value are skipped and extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; e.g. an object with only
        // subscriptionId and isTrial fails at the subscriptionView check.
        if (subscriptionId == null) {
            throw Util.missingProperty("subscriptionId", "subscriptionId", reader)
        }
        if (subscriptionView == null) {
            throw Util.missingProperty("subscriptionView", "subscriptionView", reader)
        }
        if (isTrial == null) {
            throw Util.missingProperty("isTrial", "isTrial", reader)
        }
        return PassportSuspendDefenceActivity.StartArgs(
                subscriptionId = subscriptionId,
                subscriptionView = subscriptionView,
                isTrial = isTrial
        )
    }

    override fun toJson(writer: JsonWriter, value: PassportSuspendDefenceActivity.StartArgs?) {
        // A null value is rejected here, and callers that need null must wrap the adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("subscriptionId")
        subscriptionIdAdapter.toJson(writer, value.subscriptionId)
        writer.name("subscriptionView")
        subscriptionViewAdapter.toJson(writer, value.subscriptionView)
        writer.name("isTrial")
        isTrialAdapter.toJson(writer, value.isTrial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PassportSuspendDefenceActivity.StartArgs)"
}
