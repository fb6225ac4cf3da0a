package io.github.belnenix.sipgateway.core.api.envelope;

import java.util.Map;

/**
 * Outbound protocol-neutral event pushed to the business.
 */
public record GatewayEvent(
        String type,
        String deviceId,
        String correlationId,
        long timestampMs,
        Map<String, Object> payload,
        String nodeId) {
}
