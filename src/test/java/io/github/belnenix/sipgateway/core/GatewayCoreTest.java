/*
 * Checks two parts of the gateway core's public surface. First, gateway.* settings bind onto
 * GatewayProperties inside a minimal Spring context and fall back to defaults when unset. Second,
 * a ProtocolModule that implements only protocol and commandSpecs reports order 0, and
 * CommandMapping's value and overrideTable flag can be read by reflection.
 */
package io.github.belnenix.sipgateway.core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import io.github.belnenix.sipgateway.core.api.CommandMapping;
import io.github.belnenix.sipgateway.core.api.CommandSpec;
import io.github.belnenix.sipgateway.core.api.ProtocolModule;
import io.github.belnenix.sipgateway.core.config.GatewayProperties;
import org.junit.jupiter.api.Test;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class GatewayCoreTest {

    /**
     * Empty configuration whose only job is to register GatewayProperties for binding, so the
     * runner needs no full application.
     */
    @EnableConfigurationProperties(GatewayProperties.class)
    static class Caller {
    }

    /**
     * Each run call builds a fresh context from this runner, so the bound run and the default run
     * below share no state.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner().withUserConfiguration(Caller.class);

    @Test
    void gatewaySettingsBindOrKeepDefaults() {
        runner.withPropertyValues("gateway.node-id=edge-1", "gateway.nodes.edge-1=127.0.0.1:5060",
                "gateway.nodes.edge-2=127.0.0.1:5070", "gateway.forward-timeout-ms=500").run(context -> {
                    GatewayProperties properties = context.getBean(GatewayProperties.class);
                    assertEquals("edge-1", properties.getNodeId());
                    assertEquals(Map.of("edge-1", "127.0.0.1:5060", "edge-2", "127.0.0.1:5070"), properties.getNodes());
                    assertEquals(500L, properties.getForwardTimeoutMs());
                });
        runner.run(context -> {
            GatewayProperties properties = context.getBean(GatewayProperties.class);
            assertEquals("default-node", properties.getNodeId());
            assertEquals(Map.of(), properties.getNodes());
            assertEquals(3000L, properties.getForwardTimeoutMs());
        });
    }

    @CommandMapping("camera.zoom")
    void plain() {
    }

    @CommandMapping(value = "camera.zoom", overrideTable = true)
    void overriding() {
    }

    @Test
    void moduleOrderDefaultsToZeroAndCommandMappingIsReadableAtRunTime() throws Exception {
        ProtocolModule module = new ProtocolModule() {
            public String protocol() {
                return "sip";
            }

            public Collection<CommandSpec> commandSpecs() {
                return List.of();
            }
        };
        assertEquals(0, module.order());
        // getAnnotation returns null unless CommandMapping is retained at run time, so without
        // that retention the value() call would throw a NullPointerException.
        CommandMapping plain = getClass().getDeclaredMethod("plain").getAnnotation(CommandMapping.class);
        assertEquals("camera.zoom", plain.value());
        assertFalse(plain.overrideTable());
        assertTrue(getClass().getDeclaredMethod("overriding").getAnnotation(CommandMapping.class).overrideTable());
    }
}
