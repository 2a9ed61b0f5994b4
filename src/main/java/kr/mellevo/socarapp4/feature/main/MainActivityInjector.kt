/*
 * Declares a single inject operation that receives the MainActivity to act on.
 */
package kr.mellevo.socarapp4.feature.main

interface MainActivityInjector {
    fun inject(mainActivity: MainActivity)
}
