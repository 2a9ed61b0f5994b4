/*
 * Groups the TrainClass enum under the TrainType object; TRAIN_CLASS_UNSPECIFIED carries the
 * default marker.
 */
package kr.mellevo.protobuf.apis.train.reservation.common.v1

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
object TrainType {
    @KeepClassMembers
    enum class TrainClass {
        @DefaultEnumValue
        TRAIN_CLASS_UNSPECIFIED,
        KTX_CLASS,
    }
}
