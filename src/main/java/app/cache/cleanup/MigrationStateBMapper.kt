/*
 * Checks that a value is MigrationViewModel.MigrationDoneSignal and throws ClassCastException
 * otherwise, but still returns it typed as Any.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import io.reactivex.functions.Function

object MigrationStateBMapper : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as MigrationViewModel.MigrationDoneSignal
    }
}
