/*
 * Derives a corporation name from a profile, optionally stripping parenthesised parts, or null
 * without corporation data.
 */
package kr.mellevo.protocol.server.businessProfile

import app.uri.emptyString

// Parenthesised parts of a corporation name
val MODIFIER_CORP = Regex("\\([^)]*\\)")

fun BusinessProfile.getCorpName(removeModifier: Boolean): String? {
    return corpCompactView?.corpName?.run {
        if (removeModifier) {
            // Trims only the ends, so "(Co) Acme" gives "Acme".
            replace(MODIFIER_CORP, emptyString()).trim()
        } else {
            trim()
        }
    }
}
