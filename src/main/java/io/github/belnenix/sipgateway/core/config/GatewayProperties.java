package io.github.belnenix.sipgateway.core.config;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * {@code gateway.*} configuration. {@code node-id} identifies this gateway instance;
 * {@code nodes} maps gateway node ids to their addresses;
 * {@code forward-timeout-ms} is the forwarding timeout in milliseconds.
 */
@Data
@ConfigurationProperties(prefix = "gateway")
public class GatewayProperties {

    /**
     * Used when gateway.node-id is unset; instances sharing it cannot be told apart.
     */
    private String nodeId = "default-node";

    /** nodeId -> address. */
    private Map<String, String> nodes = new HashMap<>();

    /**
     * Defaults to 3000 ms, three seconds, when gateway.forward-timeout-ms is unset.
     */
    private long forwardTimeoutMs = 3000L;
}
