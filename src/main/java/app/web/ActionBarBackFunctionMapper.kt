/*
 * Maps optional action-bar parameters to an optional back function string, using a nested
 * extractor that reads backFunction's value, or null when backFunction is absent.
 */
package app.web

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.mobile.webbridge.ui.ActionBarParams

class ActionBarBackFunctionMapper : Function1<Optional<ActionBarParams>, Optional<String>> {

    override fun invoke(option: Optional<ActionBarParams>): Optional<String> =
        option.map(BackFunctionValueExtractor())

    class BackFunctionValueExtractor : Function1<ActionBarParams, String?> {
        override fun invoke(it: ActionBarParams): String? = it.backFunction?.value
    }
}
