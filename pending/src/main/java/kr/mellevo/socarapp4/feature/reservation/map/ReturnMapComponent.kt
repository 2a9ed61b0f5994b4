/*
 * Injection entry for the return map: it injects a view model directly, or joins an activity
 * module with plus to yield an injector.
 */
package kr.mellevo.socarapp4.feature.reservation.map

interface ReturnMapComponent {

    fun inject(viewModel: ReturnMapViewModel)

    operator fun plus(module: ReturnMapActivityModule): ReturnMapInjector
}
