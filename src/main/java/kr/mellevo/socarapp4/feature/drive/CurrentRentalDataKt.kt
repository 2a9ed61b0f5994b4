package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.protocol.server.CarRentalState
import kr.mellevo.protocol.server.Way

// The views of the current rental the drive screen's view model reads.

val CurrentRentalData.carRental: CarRentalCompact?
    get() = rental?.carRental

val CurrentRentalData.way: Way
    get() = carRental?.way ?: Way.UNKNOWN_WAY

/** The rental whose smart key is to be closed: the loaded one once it is completed. */
val CurrentRentalData.closeKeyRentalId: String?
    get() = carRental?.takeIf { it.state == CarRentalState.COMPLETED }?.id

/** The rental's progress, as the analytics component category. */
val CurrentRentalData.componentCategory: String?
    get() = rental?.progress?.name?.lowercase()

/** The common fields of the drive screen's logs; none until a rental is loaded. */
val CurrentRentalData.driveCommonLog: DriveStatusViewModel.DriveCommonLog?
    get() = carRental?.let { DriveStatusViewModel.DriveCommonLog(it.purchaseId?.value?.toIntOrNull(), rental?.progress?.name.orEmpty(), uuid) }
