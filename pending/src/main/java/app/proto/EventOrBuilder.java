package app.proto;

import app.protobuf.MessageLite;
import app.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by the message and its builder.
 */
public interface EventOrBuilder extends MessageLiteOrBuilder {
    @Override // MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
