/*
 * Injects the view model; adding a SelectAccountModule with + yields the activity injector.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

interface SelectAccountComponent {

    fun inject(target: SelectAccountViewModel)

    operator fun plus(module: SelectAccountModule): SelectAccountActivityInjector
}
