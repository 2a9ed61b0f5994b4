/*
 * Parent component: inject fills a RegisterCardViewModel, and plus creates the activity
 * subcomponent from its module.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardViewModel

interface RegisterCardComponent {
    fun inject(viewModel: RegisterCardViewModel)
    fun plus(module: RegisterCardActivityModule): RegisterCardActivityComponent
}
