/*
 * Submits terms item holders to the terms adapter; does nothing while the adapter is null.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal class TermsItemsBinder(private val activity: PassportMigrationActivity) :
    (List<PassportMigrationViewModel.TermsItemHolder>) -> Unit {
    override fun invoke(
        items: List<PassportMigrationViewModel.TermsItemHolder>
    ) {
        activity.termsAdapter?.submitList(items)
    }
}
