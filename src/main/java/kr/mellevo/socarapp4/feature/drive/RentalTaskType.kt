/*
 * Base for rental tasks with a type and an optional action, whose task types compare loosely:
 * start and end points match each other, both reporting types match, and the three delivery stages
 * match.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType

typealias TaskExpressionBase = RentalTaskType

abstract class RentalTaskType {

    companion object {

        val POINT_TASK = setOf(CarRentalTaskType.START_POINT, CarRentalTaskType.END_POINT)

        val REPORTING_TASK = setOf(CarRentalTaskType.CAR_REPORTING, CarRentalTaskType.CAR_REPORTING_DISABLE)

        val DELIVERY_TASK = setOf(
            CarRentalTaskType.DELIVERY_READY,
            CarRentalTaskType.DELIVERING,
            CarRentalTaskType.DELIVERY_COMPLETED
        )
    }

    fun equalsSemantic(taskType: CarRentalTaskType): Boolean {
        // Example: END_POINT against START_POINT gives a two-element set inside POINT_TASK, so
        // true; START_POINT against DELIVERING fits no group, so false.
        val taskTypes = setOf(taskType, this.taskType)
        return this.taskType == taskType ||
            POINT_TASK.containsAll(taskTypes) ||
            REPORTING_TASK.containsAll(taskTypes) ||
            DELIVERY_TASK.containsAll(taskTypes)
    }

    abstract val taskType: CarRentalTaskType
    abstract val action: CarRentalTaskAction?
}
