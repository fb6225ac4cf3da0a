package io.github.belnenix.sipgateway.core.api;

import io.github.belnenix.sipgateway.core.api.envelope.GatewayEvent;

/**
 * Outbound business extension: dispatch a gateway event to the consuming business.
 */
public interface BusinessNotifier {

    /**
     * The event's nodeId names the gateway instance that emitted it.
     */
    void notify(GatewayEvent event);
}
