/*
 * Subcomponent contract whose single method fills a BusinessMigrationActivity's injected members.
 */
package business.migration

import kr.mellevo.socarapp4.feature.business.migration.BusinessMigrationActivity

interface MigrationSubcomponent {

    fun inject(activity: BusinessMigrationActivity)
}
