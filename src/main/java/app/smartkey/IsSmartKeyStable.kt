/*
 * Function-object form of SmartKeyTaskState.isStable, for use where a Function1 predicate over
 * task states is expected.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState

object IsSmartKeyStable : Function1<SmartKeyTaskState, Boolean> {

    override operator fun invoke(it: SmartKeyTaskState): Boolean {
        return it.isStable()
    }
}
