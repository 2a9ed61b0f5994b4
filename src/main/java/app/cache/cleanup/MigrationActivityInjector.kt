/*
 * Contract for injecting dependencies into a HeavyMigrationActivity instance.
 */
package app.cache.cleanup

import kr.mellevo.socarapp4.basement.migration.view.HeavyMigrationActivity

interface MigrationActivityInjector {
    fun inject(activity: HeavyMigrationActivity)
}
