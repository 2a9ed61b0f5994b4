/*
 * Accepts only MigrationViewModel.ErrorSignal values, the same values MigrationStateAMapper can
 * cast without throwing.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.MigrationViewModel
import io.reactivex.functions.Predicate

object MigrationStateAPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MigrationViewModel.ErrorSignal
    }
}
