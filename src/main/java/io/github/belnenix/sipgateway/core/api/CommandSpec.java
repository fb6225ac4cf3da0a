package io.github.belnenix.sipgateway.core.api;

import java.util.List;

/**
 * One translation-table entry: gateway command {@code type} -> {@code senderClass.methodName},
 * with the ordered parameter bindings.
 */
public record CommandSpec(String type, Class<?> senderClass, String methodName, List<ParamBinding> bindings) {
}
