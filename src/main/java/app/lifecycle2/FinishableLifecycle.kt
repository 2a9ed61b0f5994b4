/*
 * Contract for a lifecycle owner that is created, destroyed and can be asked to finish.
 */
package app.lifecycle2

interface FinishableLifecycle {

    fun finish()

    fun onCreate()

    fun onDestroy()
}
