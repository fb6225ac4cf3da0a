package io.github.belnenix.sipgateway.core.api.envelope;

/**
 * Outcome of handling a {@link GatewayCommand}, keyed to the originating correlation id.
 */
public record GatewayCommandResult(
        String correlationId,
        String type,
        String nodeId) {
}
