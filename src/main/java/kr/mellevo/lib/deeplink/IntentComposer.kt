/*
 * Contract for building the intents a link launches, with a transition kind (SCENE by default),
 * optional fallback intents (none by default) and a state-check opt-out.
 */
package kr.mellevo.lib.deeplink

import android.content.Context
import android.content.Intent

interface IntentComposer {

    enum class TransitionType{
        PAGING,
        SCENE,
        REPLACEMENT
    }

    fun transitionType() = TransitionType.SCENE

    fun createIntents(context: Context, isTaskRootActivity: Boolean): List<Intent>

    fun createFallbackIntents(context: Context): List<Intent> = emptyList()

    /**
     * @return true : 상태 처리를 수행하지 않습니다.
     */
    fun skipAppStateCheck(): Boolean
}
