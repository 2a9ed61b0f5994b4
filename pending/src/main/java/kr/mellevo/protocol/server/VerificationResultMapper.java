/*
 * Adapts a Kotlin Function1 into an RxJava Function: apply passes the incoming item and the stored
 * converter to one of three static helpers and returns whatever that helper returns.
 */
package kr.mellevo.protocol.server;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class VerificationResultMapper implements Function {
    public final int classId;
    public final Function1 converter;

    public VerificationResultMapper(int classId, Function1 converter) {
        this.classId = classId;
        this.converter = converter;
    }

    @Override
    public final Object apply(Object input) {
        // classId selects which result mapping is applied
        switch (this.classId) {
            case 0:
                return MobileVerificationResultExtKt$getValidOrClear$1.applyConverter(input, this.converter);
            case 1:
                return MobileVerificationResultExtKt.invokeValidOrClearMapper(input, this.converter);
            // Every classId other than 0 and 1, negative values included, lands in this branch.
            default:
                return SmsAuthVerifyResultExtKt.applyMapper(input, this.converter);
        }
    }
}
