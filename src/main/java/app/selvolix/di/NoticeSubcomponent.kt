/*
 * Injects the notice view model; plus, given a view-model module, yields the activity injector.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeViewModel

interface NoticeSubcomponent {
    fun inject(viewModel: CorpRequirementNoticeViewModel)

    fun plus(module: NoticeViewModelModule): NoticeActivityInjector
}
