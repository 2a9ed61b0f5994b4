/*
 * Accepts only MigrationViewModel.MigrationDoneSignal values, which are the only ones
 * MigrationStateBMapper passes without throwing.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import io.reactivex.functions.Predicate

object MigrationStateBPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MigrationViewModel.MigrationDoneSignal
    }
}
