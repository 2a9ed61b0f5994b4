package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectViewModel

/**
 * Injects the dependencies of SnsConnectViewModel and creates the SnsConnectActivity subcomponent.
 */
interface SnsConnectViewModelSubcomponent {
    /**
     * Builds the activity subcomponent that the given view model module serves.
     */
    fun plus(module: SnsConnectViewModelModule): SnsConnectActivitySubcomponent
    fun inject(snsConnectViewModel: SnsConnectViewModel)
}
