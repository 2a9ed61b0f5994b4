/*
 * Launch states, with STATE_HOLD marked as the default; only STATE_NEED_REGISTER_REQUIREMENTS sets
 * unstableUserCondition to true.
 */
package launch.di

import app.annotate.DefaultEnumValue

enum class LaunchState(val unstableUserCondition: Boolean = false) {

    @DefaultEnumValue
    STATE_HOLD,

    STATE_WELCOME,

    STATE_VERSION_MIGRATION,

    STATE_NOTIFY_SERVICE_CHANGE,

    STATE_NEED_IDENTIFICATION,

    STATE_NEED_CERTIFICATION,

    STATE_NEED_SMSMO,

    STATE_NEED_THIRDPARTY,

    STATE_NEED_REGISTER_REQUIREMENTS(unstableUserCondition = true),

    STATE_AVAILABLE,
}
