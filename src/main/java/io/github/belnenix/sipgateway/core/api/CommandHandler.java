package io.github.belnenix.sipgateway.core.api;

import io.github.belnenix.sipgateway.core.api.envelope.GatewayCommand;
import io.github.belnenix.sipgateway.core.api.envelope.GatewayCommandResult;

/**
 * Adapter-service extension: handle a {@link GatewayCommand} of a given type.
 */
public interface CommandHandler {

    /** The command type this handler serves. */
    String type();

    /**
     * The result is keyed to the originating command's correlation id.
     */
    GatewayCommandResult handle(GatewayCommand command);
}
