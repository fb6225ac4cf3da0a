package io.github.belnenix.sipgateway.core.api;

/**
 * One sender-method parameter: bound from payload key {@code name}, of Java type {@code type}.
 */
public record ParamBinding(String name, Class<?> type) {
}
