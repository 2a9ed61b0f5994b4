/*
 * Sets the title and the two button labels from a triple of string resource ids, in title,
 * maintain and suspend order.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

class PassportSuspendDefenceTextBinder(private val activity: PassportSuspendDefenceActivity) : (Triple<Int, Int, Int>) -> Unit {
    override fun invoke(ids: Triple<Int, Int, Int>) {
        val (title, sustain, cancel) = ids
        activity.binding.titlePassportSuspend.text = activity.context.getString(title)
        activity.binding.buttonMembershipMaintain.text = activity.context.getString(sustain)
        activity.binding.buttonMembershipSuspend.text = activity.context.getString(cancel)
    }
}
