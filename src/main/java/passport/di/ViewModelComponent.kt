/*
 * Injects the view model, and plus with an ActivityModule yields an ActivityInjector.
 */
package passport.di

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectViewModel

interface ViewModelComponent {

    fun inject(viewModel: PassportDisconnectViewModel)

    operator fun plus(activityModule: ActivityModule): ActivityInjector
}
