package app.messaging

import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

/**
 * Re-eligibility configuration of a message.
 *
 * @param eligibilityValue re_eligibility value:
 * {
 *     -1: Re-eligibility is disabled.
 *     0: Re-eligible with no delay.
 *     >0: Re-eligible after the given delay.
 * }
 */
class ReEligibilityConfig(private val eligibilityValue: Int) : ReEligibility {
    /**
     * A missing key defaults to -1, so the message is treated as disabled.
     */
    constructor(json: JSONObject) : this(json.optInt(
        "re_eligibility",
        -1))

    override val isNoDelay: Boolean
        get() = eligibilityValue == 0

    /**
     * Only positive values count as a delay; 0 and any negative value give null.
     */
    override val delay: Int?
        get() = if (eligibilityValue > 0) eligibilityValue else null

    /**
     * Only exactly -1 counts as disabled; another negative such as -2 is neither disabled,
     * no-delay nor delayed.
     */
    override val isDisabled: Boolean
        get() = eligibilityValue == -1

    override fun forJsonPut(): JSONObject? {
        // Writes back the raw value, so a config read from JSON serializes to the same key and
        // number.
        return try {
            JSONObject().put("re_eligibility", eligibilityValue)
        } catch (e: JSONException) {
            brazelog(E, e) { "Could not convert ReEligibilityConfig to JSON" }
            null
        }
    }

    companion object
}
