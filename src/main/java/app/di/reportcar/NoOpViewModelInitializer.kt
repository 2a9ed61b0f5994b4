/*
 * Initializer that does nothing; ReportCarViewModelModule uses it when no initFunction is given.
 */
package app.di.reportcar

import androidx.lifecycle.ViewModel

object NoOpViewModelInitializer : (ViewModel) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: ViewModel) {
        // no operation.
    }
}
