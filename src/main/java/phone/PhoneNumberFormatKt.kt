/*
 * Formats the string to E.164, using KoreaLocale's country as the default region, and returns null
 * when formatting fails.
 */
package phone

import android.telephony.PhoneNumberUtils
import app.uri.KoreaLocale

public fun String.formatPhoneNumber(): String? {
    return PhoneNumberUtils.formatNumberToE164(this, KoreaLocale.INSTANCE.country)
}
