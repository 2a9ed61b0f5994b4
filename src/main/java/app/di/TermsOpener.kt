/*
 * Requests an ACTION_VIEW intent for the fixed terms URL through the owning activity, so the
 * system resolves the handler. The request is completed with asDefault().
 */
package app.di

import android.content.Intent
import android.net.Uri
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class TermsOpener(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.activity
            .requestActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rental.example/terms")))
            .asDefault()
    }
}
