/*
 * Decides whether a launch URI can be routed, from the launch state, an optional intent composer
 * and the login flag. A route counts when the composer yields intents and either the composer
 * skips the state check or the state is available. It also counts when the user's condition is
 * unstable and the composer has fallback intents. The result carries the URI only when resolved,
 * and is empty when invalid.
 */
package kr.mellevo.socarapp4.feature.launch

import android.net.Uri
import launch.di.LaunchState
import kr.mellevo.lib.deeplink.IntentComposer
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrEmptyList

class IntentComposerResolver(
    private val model: LaunchViewModel,
    private val uri: Uri
) : (Triple<LaunchState, Optional<IntentComposer>, Boolean>) -> Optional<LaunchViewModel.IntentComposerResult> {

    override fun invoke(triple: Triple<LaunchState, Optional<IntentComposer>, Boolean>): Optional<LaunchViewModel.IntentComposerResult> {
        val state = triple.first
        val intentComposer = triple.second
        val isLoggedIn = triple.third
        val isDeeplink = intentComposer.isDefined()
        // With no composer, the map yields nothing and getOrElse gives false, so only
        // STATE_AVAILABLE opens the route.
        val isRouteAvailable = intentComposer.map { it.skipAppStateCheck() }.getOrElse(false) || state == LaunchState.STATE_AVAILABLE
        val intents = intentComposer
            .map { it.createIntents(model.appContext, isLoggedIn) }
            .getOrEmptyList()
        val fallbackIntents = intentComposer
            .map { it.createFallbackIntents(model.appContext) }
            .getOrEmptyList()
        // && binds tighter than ||. Example: state available, two intents and no fallback intents
        // give true. No composer gives empty lists and always false.
        val isResolved = isRouteAvailable && intents.isNotEmpty() || state.unstableUserCondition && fallbackIntents.isNotEmpty()
        val result = LaunchViewModel.IntentComposerResult(if (isResolved) uri else null, isDeeplink)
        val isValid = (result.isResolved || result.uri != null)
        return result.takeIf { isValid }.asOptional()
    }
}
