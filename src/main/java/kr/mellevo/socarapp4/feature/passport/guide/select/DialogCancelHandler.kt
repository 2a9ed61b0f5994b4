package kr.mellevo.socarapp4.feature.passport.guide.select

class DialogCancelHandler(
    private val fragment: SelectSubscriptionBottomSheetDialogFragment,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Without a dialog, the fragment itself is dismissed instead.
        fragment.dialog?.cancel() ?: fragment.dialogFragment.dismiss()
    }
}
