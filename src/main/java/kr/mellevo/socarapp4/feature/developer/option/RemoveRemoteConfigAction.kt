/*
 * Holds one RemoteConfig item and asks the view model to remove its key on every event.
 */
package kr.mellevo.socarapp4.feature.developer.option

class RemoveRemoteConfigAction(val activity: DeveloperOptionActivity, val config: DeveloperOptionViewModel.ItemHolder.RemoteConfig) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.viewModel.removeRemoteConfig(config.key)
    }
}
