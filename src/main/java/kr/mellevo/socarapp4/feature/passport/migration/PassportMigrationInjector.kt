/*
 * Injection contract filling a PassportMigrationActivity's dependencies.
 */
package kr.mellevo.socarapp4.feature.passport.migration

interface PassportMigrationInjector {
    fun inject(activity: PassportMigrationActivity)
}
