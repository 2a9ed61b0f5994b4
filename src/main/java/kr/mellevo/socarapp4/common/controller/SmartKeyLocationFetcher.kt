/*
 * Produces the measured location, if any, to attach to a smart-key task. Commands other than open
 * and unlock resolve at once to an empty Optional. Open and unlock record a start time in the
 * shared Ref, fetch a verifiable location, log it, and then convert it to a MeasuredLocation or
 * fail.
 */
package kr.mellevo.socarapp4.common.controller

import app.format.elapsedMillis
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.internal.Ref
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.MeasuredLocation
import kr.mellevo.protocol.server.SmartKeyCommand
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTask
import rx.single.Irrelevant

class SmartKeyLocationFetcher(
    private val startMillis: Ref.ObjectRef<Long?>,
    private val controller: SmartKeyController,
    private val task: SmartKeyTask
) : (Irrelevant) -> SingleSource<Optional<MeasuredLocation>> {

    override fun invoke(it: Irrelevant): SingleSource<Optional<MeasuredLocation>> {
        return when (task.command) {
            SmartKeyCommand.UNKNOWN_SMARTKEY_ACTION,
            SmartKeyCommand.LOCK_DOOR,
            SmartKeyCommand.HAZARD_ON,
            SmartKeyCommand.HORN_ON,
            SmartKeyCommand.GET_STATUS -> Single.just(Optional.none())
            SmartKeyCommand.OPEN_DOOR,
            SmartKeyCommand.UNLOCK_DOOR -> {
                // The start time is written into the Ref passed in, so whoever holds that Ref sees
                // it after this call.
                startMillis.element = Long.elapsedMillis()

                controller.locationController
                    .get()
                    .getVerifiableLocation()
                    .flatMap {
                        // Logging runs inside fromCallable, so it happens on subscription, and the
                        // original Optional is then passed on unchanged.
                        Single
                            .fromCallable {
                                controller.locationController
                                    .get()
                                    .logLocation(it.getOrNull())
                            }
                            .map { _ ->
                                it
                            }
                    }
                    .flatMap {
                        val location = it.getOrNull()

                        Single.fromCallable {
                            // Without a location, an accuracy of -1 is sent
                            when {
                                location == null -> MeasuredLocation(null, -1)
                                // A location from a mock provider makes the Single fail with
                                // LocationFromMockProviderException instead of emitting a value.
                                location.isFromMockProvider -> throw SmartKeyController.LocationFromMockProviderException()
                                else -> MeasuredLocation(location.latLng, location.accuracy.toInt())
                            }.asOptional()
                        }
                    }
            }
        }
    }
}
