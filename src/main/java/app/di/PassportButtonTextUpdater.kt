/*
 * Applies a title/subtitle pair to the passport subscription button, the first element as main
 * text and the second as right-side sub text.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class PassportButtonTextUpdater(private val activity: SettingsActivity) : Function1<Pair<String, String>, Unit> {
    override fun invoke(texts: Pair<String, String>) {
        val (title, subtitle) = texts
        activity.binding.buttonSubscribePassport.apply {
            setText(title)
            setSubTextRight(subtitle)
        }
    }
}
