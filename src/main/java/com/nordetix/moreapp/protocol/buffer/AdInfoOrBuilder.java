/*
 * Common read type for AdInfo messages and builders; adds nothing to MessageOrBuilder.
 */
package com.nordetix.moreapp.protocol.buffer;

import com.google.protobuf.MessageOrBuilder;

public interface AdInfoOrBuilder extends MessageOrBuilder {
}
