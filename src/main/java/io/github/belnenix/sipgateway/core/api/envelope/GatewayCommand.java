package io.github.belnenix.sipgateway.core.api.envelope;

import java.util.Map;

/**
 * Inbound protocol-neutral command handled by a command handler.
 */
public record GatewayCommand(
        String correlationId,
        String type,
        String deviceId,
        Map<String, Object> payload) {
}
