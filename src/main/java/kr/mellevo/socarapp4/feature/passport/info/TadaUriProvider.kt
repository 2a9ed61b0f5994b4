/*
 * Ignores its Unit input and parses the same fixed link into a Uri on every call.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.net.Uri

object TadaUriProvider : (Unit) -> Uri {
    override fun invoke(value: Unit): Uri = Uri.parse("https://app.rideshare.example/UnOh1svapgb")
}
