/*
 * Writes the Optional's corporation name into the binding's textCorpName view, taking the text
 * from getOrEmpty so an absent value still sets text.
 */
package app.business.email

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class CorpNameBinder(private val activity: CorpBusinessSettingActivity) : (Optional<String>) -> Unit {
    override fun invoke(optional: Optional<String>) = with(activity.binding) {
        textCorpName.text = optional.getOrEmpty()
    }
}
