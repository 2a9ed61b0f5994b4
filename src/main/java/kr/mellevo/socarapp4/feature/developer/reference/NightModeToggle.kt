/*
 * Computes the next night mode: MODE_NIGHT_NO becomes MODE_NIGHT_YES, and any other current
 * default, follow-system included, becomes MODE_NIGHT_NO.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import androidx.appcompat.app.AppCompatDelegate

object NightModeToggle : (Unit) -> Int {

    override fun invoke(p1: Unit): Int {
        return if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
    }
}
