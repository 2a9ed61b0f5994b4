/*
 * Passes each emitted list of terms items to the activity's adapter. When the adapter is null, the
 * list is dropped.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kotlin.jvm.internal.Lambda

class TermsListSubmitter(
    private val activity: CorpTermsActivity,
) : Lambda<Unit>(1), (List<CorpTermsViewModel.ItemHolder.Terms>) -> Unit {
    override fun invoke(it: List<CorpTermsViewModel.ItemHolder.Terms>) {
        activity.adapter?.submitList(it)
    }
}
