package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import n5.ApplicationController
import rz.BackPressEvent

/**
 * Clears the cache through ApplicationController and passes nothing on, so nothing downstream
 * waits for it.
 */
class MapCacheClearAction(private val view: MigrationViewModel) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        ApplicationController.clearCache(view.appContext)
    }
}
