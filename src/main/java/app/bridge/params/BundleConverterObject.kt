package app.bridge.params

import android.os.Bundle
import app.util.Serializer
import app.bridge.params.build as buildParams
import app.bridge.params.toBundle as paramsToBundle

/**
 * The conversions of BundleConverter.kt under the object name the loggers call them by.
 */
object BundleConverter {
    fun <ParamType : BridgeParams> build(params: ParamType): ParamType = params.buildParams()

    fun <ParamType : BridgeParams> toBundle(params: ParamType, serializer: Serializer): Bundle =
        params.paramsToBundle(serializer)
}
