/*
 * Declares the single call that takes a DeveloperOptionActivity for injection.
 */
package kr.mellevo.socarapp4.feature.developer.option

interface DeveloperOptionInjector {
    fun inject(activity: DeveloperOptionActivity)
}
