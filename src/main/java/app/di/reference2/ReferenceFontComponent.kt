/*
 * Injects SettingsViewModel. plus with ReferenceFontModule yields the activity's injector.
 */
package app.di.reference2

interface ReferenceFontComponent {
    fun inject(dependency: SettingsViewModel)

    operator fun plus(module: ReferenceFontModule): ReferenceFontInjector
}
