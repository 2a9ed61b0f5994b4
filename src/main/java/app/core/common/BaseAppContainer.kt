/*
 * An open class that adds nothing to ResultCodes, so subclasses inherit its members unchanged.
 */
package app.core.common

import app.state.ResultCodes

open class BaseAppContainer : ResultCodes()
