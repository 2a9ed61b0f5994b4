/*
 * Marks the all-select button checked or unchecked, and collapses the agreement list when checked
 * and expands it when unchecked.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class AllSelectCheckSetter(private val activity: PassportPaymentActivity) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.binding.expandableAgreeAll.setExpanded(!checked)
        activity.binding.checkButtonAllSelect.isChecked = checked
    }
}
