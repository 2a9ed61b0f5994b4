/*
 * Opens the AboutLibraries screen over the settings activity when invoked with Unit.
 */
package app.di

import com.mikepenz.aboutlibraries.LibsBuilder
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class AboutScreenOpener(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    /**
     * Uses the minimal about design and a single space as the version string.
     */
    override fun invoke(p1: Unit) = LibsBuilder()
        .withAboutMinimalDesign(true)
        .withAboutVersionString(" ")
        .start(activity)
}
