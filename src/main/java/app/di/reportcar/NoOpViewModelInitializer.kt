package app.di.reportcar

import androidx.lifecycle.ViewModel as a1_2

object NoOpViewModelInitializer : (a1_2) -> Unit {

    /**
     * Default init step for ReportCarViewModelModule that leaves its argument untouched.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: a1_2) {
        // no operation.
    }
}
