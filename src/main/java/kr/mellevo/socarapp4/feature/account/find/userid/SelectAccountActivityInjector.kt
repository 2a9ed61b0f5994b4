/*
 * Injects dependencies into a SelectAccountActivity; obtained by adding a module to
 * SelectAccountComponent.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

interface SelectAccountActivityInjector {

    fun inject(activity: SelectAccountActivity)
}
