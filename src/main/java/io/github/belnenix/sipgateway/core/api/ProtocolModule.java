package io.github.belnenix.sipgateway.core.api;

import java.util.Collection;

/**
 * Contributes command specs for one protocol.
 */
public interface ProtocolModule {

    /** Protocol tag this module serves. */
    String protocol();

    /** The binding specs this module contributes. */
    Collection<CommandSpec> commandSpecs();

    /** Ordering hint. */
    default int order() {
        // Every module gets 0 unless overridden, so only overriding modules change the ordering.
        return 0;
    }
}
