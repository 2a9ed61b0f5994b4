package app.base

import app.autodispose.AutoDisposeService

/**
 * Base of app.dialog.BaseApplication: a Service whose streams end with its lifecycle (its
 * subclasses call `untilLifecycle(this)`, `stopSelf()` and `super.onCreate()`).
 */
abstract class ApplicationBase : AutoDisposeService()
