/*
 * Injects the view model; plus with a module yields the activity component.
 */
package kr.mellevo.socarapp4.feature.business.corp

interface CorpBusinessParentComponent {
    fun inject(viewModel: CorpBusinessViewModel)
    operator fun plus(activityModule: CorpBusinessViewModelModule): CorpBusinessComponent
}
