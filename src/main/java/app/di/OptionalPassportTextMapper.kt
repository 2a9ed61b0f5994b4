/*
 * Turns an optional passport title/subtitle pair into a concrete pair, using a registration prompt
 * when no value is present.
 */
package app.di

import app.uri.emptyString
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import mellevo.Mellevo.R

class OptionalPassportTextMapper(private val activity: SettingsActivity) :
    Function1<Optional<out Pair<String, String>>, Pair<String, String>> {
    override fun invoke(it: Optional<out Pair<String, String>>): Pair<String, String> {
        // With no value, the title comes from setting_passport_register and the subtitle from
        // emptyString(), so the caller always gets two texts.
        return it.getOrElse {
            activity.getString(R.string.setting_passport_register) to emptyString()
        }
    }

}
