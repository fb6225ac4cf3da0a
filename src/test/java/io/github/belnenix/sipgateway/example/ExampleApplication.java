/*
 * Starts a small Spring application that binds gateway.* settings, then wires one command end to
 * end. It reads the command type from zoom's CommandMapping and describes zoom as a CommandSpec
 * inside an anonymous ProtocolModule. It then builds a handler that reads the first binding's
 * payload key, calls zoom, publishes a GatewayEvent and returns a result tagged with the node id.
 * The payload key comes from the spec both when the command is built and when it is handled, so
 * the two always agree.
 */
package io.github.belnenix.sipgateway.example;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import io.github.belnenix.sipgateway.core.api.*;
import io.github.belnenix.sipgateway.core.api.envelope.*;
import io.github.belnenix.sipgateway.core.config.GatewayProperties;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.context.properties.EnableConfigurationProperties;

/**
 * Example caller: binds {@code gateway.*}, describes its sender by a spec and handles one command.
 */
@SpringBootApplication
@EnableConfigurationProperties(GatewayProperties.class)
public class ExampleApplication {

    /** The sender: zooms a camera to {@code level}. */
    @CommandMapping("camera.zoom")
    public static String zoom(String level) {
        return "zoomed to " + level;
    }

    public static void main(String[] args) throws Exception {
        var context = SpringApplication.run(ExampleApplication.class, args);
        GatewayProperties properties = context.getBean(GatewayProperties.class);
        System.out.println("settings: " + properties);

        // getMethod sees only public methods, so zoom must stay public; it can throw
        // NoSuchMethodException, hence the throws clause on main.
        var sender = ExampleApplication.class.getMethod("zoom", String.class);
        String type = sender.getAnnotation(CommandMapping.class).value();
        ProtocolModule module = new ProtocolModule() {
            public String protocol() {
                return "sip";
            }

            public Collection<CommandSpec> commandSpecs() {
                // Each parameter becomes a ParamBinding; without the -parameters compiler flag,
                // Parameter.getName yields arg0, which then serves as the payload key.
                return List.of(new CommandSpec(type, ExampleApplication.class, sender.getName(),
                        Arrays.stream(sender.getParameters()).map(p -> new ParamBinding(p.getName(), p.getType())).toList()));
            }
        };
        CommandSpec spec = module.commandSpecs().iterator().next();
        System.out.println("spec: " + module.protocol() + ", order " + module.order() + ", " + spec);
        String key = spec.bindings().get(0).name();

        BusinessNotifier notifier = event -> System.out.println("event: " + event);
        CommandHandler handler = new CommandHandler() {
            public String type() {
                return type;
            }

            public GatewayCommandResult handle(GatewayCommand command) {
                // A missing key gives null here and produces the answer "zoomed to null"; a
                // non-String value fails the cast.
                String answer = zoom((String) command.payload().get(key));
                notifier.notify(new GatewayEvent(type, command.deviceId(), command.correlationId(),
                        System.currentTimeMillis(), Map.of("answer", answer), properties.getNodeId()));
                return new GatewayCommandResult(command.correlationId(), type, properties.getNodeId());
            }
        };
        var env = context.getEnvironment();
        // With neither example.* property set, the command targets camera-1 with level 2, so the
        // handler answers "zoomed to 2".
        GatewayCommand command = new GatewayCommand(UUID.randomUUID().toString(), handler.type(),
                env.getProperty("example.device", "camera-1"), Map.of(key, env.getProperty("example.level", "2")));
        System.out.println("result: " + handler.handle(command));
    }
}
