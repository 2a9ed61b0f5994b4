package app.feature.terms

/**
 * Checked state of the sign-up terms screen, read by TermsViewStateBinder and written by
 * TermsAgreementViewModel.
 */
class TermsCheckState {
    var termsMellevoMemberChecked = false
    var termsMellevoPrivacyChecked = false
    var termsMellevoLocationConfirmChecked = false
    var smsChecked = false
    var emailChecked = false
    var pushChecked = false

    val isCheckMellevoTerms: Boolean
        get() = termsMellevoMemberChecked && termsMellevoPrivacyChecked && termsMellevoLocationConfirmChecked

    val isCheckChannels: Boolean
        get() = smsChecked && emailChecked && pushChecked

    val isCheckAll: Boolean
        get() = isCheckMellevoTerms && isCheckChannels

    fun checkAll() = setAll(true)

    fun uncheckAll() = setAll(false)

    private fun setAll(checked: Boolean) {
        termsMellevoMemberChecked = checked
        termsMellevoPrivacyChecked = checked
        termsMellevoLocationConfirmChecked = checked
        smsChecked = checked
        emailChecked = checked
        pushChecked = checked
    }
}
