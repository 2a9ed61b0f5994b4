/*
 * Declares the tutorial view model injection and the move-page subcomponent.
 */
package app.di.maintutorial

interface MainTutorialComponent {
    fun inject(viewModel: MainTutorialViewModel)
    fun plus(module: MainTutorialMoveModule): MainTutorialMoveComponent
}
