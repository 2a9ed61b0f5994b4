/*
 * Supplies the current DomainRegistry by reading the view model's prefs holder on each call.
 */
package kr.mellevo.socarapp4.feature.webview

import config.domain.DomainRegistry

class PrefsLoader(
    private val activity: WebViewActivity,
) : () -> DomainRegistry {
    override fun invoke(): DomainRegistry {
        return activity.viewModel.prefs.get()
    }
}
