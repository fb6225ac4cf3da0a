package io.github.belnenix.sipgateway.core.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as the entry point for the gateway command type {@code value}.
 * {@link #overrideTable()} flags the mapping as taking precedence over an existing table entry
 * for the same type.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandMapping {
    /**
     * The gateway command type this method serves.
     */
    String value();

    /**
     * Default false: the mapping does not take precedence over an existing table entry.
     */
    boolean overrideTable() default false;
}
