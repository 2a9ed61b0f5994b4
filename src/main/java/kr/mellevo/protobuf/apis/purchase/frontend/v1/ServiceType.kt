/*
 * Lists the service kinds that Purchase.itemTypes can hold; UNKNOWN carries the default marker.
 */
package kr.mellevo.protobuf.apis.purchase.frontend.v1

import app.annotate.DefaultEnumValue
import proguard.annotation.KeepClassMembers

@KeepClassMembers
enum class ServiceType {
    @DefaultEnumValue
    UNKNOWN,
    MELLEVO,
    TRAIN,
    STAY,
}
