/*
 * plus turns the module into a RequirementNoticeInjector; inject fills a
 * RequirementNoticeViewModel.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

interface RequirementNoticeComponent {
    operator fun plus(module: RequirementNoticeModule): RequirementNoticeInjector

    fun inject(viewModel: RequirementNoticeViewModel)
}
