/*
 * Acts as a terminal consumer that ignores the event's content and asks ApplicationController to
 * clear the cache for the view model's app context.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import kr.mellevo.socarapp4.common.controller.ApplicationController
import rx.single.Irrelevant

class MapCacheClearAction(private val view: MigrationViewModel) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        ApplicationController.clearCache(view.appContext)
    }
}
