/*
 * True only when all six listed fields are null; one set field makes it false.
 */
package app.resource2

import kr.mellevo.ocr.DriverLicense

val DriverLicense.isNull: Boolean
    get() = this.type == null &&
            this.local == null &&
            this.number == null &&
            this.idCardNumber == null &&
            this.issueDate == null &&
            this.renewalDate == null
