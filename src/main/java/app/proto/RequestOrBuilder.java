/*
 * Extends MessageLiteOrBuilder and redeclares just its two methods, so implementers owe nothing
 * more.
 */
package app.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RequestOrBuilder extends MessageLiteOrBuilder {
    @Override // MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
