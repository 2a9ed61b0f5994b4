/*
 * Contract for injecting dependencies into the reference notification activity.
 */
package app.di.reference

interface ActivityInjector {
    fun inject(activity: ReferenceNotificationActivity)
}
