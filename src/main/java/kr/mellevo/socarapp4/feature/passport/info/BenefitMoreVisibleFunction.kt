/*
 * Returns true when the list is non-empty or the flag is false. For example, an empty list with
 * the flag true gives false, while an empty list with false gives true.
 */
package kr.mellevo.socarapp4.feature.passport.info

object BenefitMoreVisibleFunction :
    Function1<Pair<List<MyPassportInfoViewModel.BenefitMoreItemHolder>, Boolean>, Boolean> {
    override fun invoke(p1: Pair<List<MyPassportInfoViewModel.BenefitMoreItemHolder>, Boolean>): Boolean {
        val (list, more) = p1
        return list.isNotEmpty() || !more
    }
}
