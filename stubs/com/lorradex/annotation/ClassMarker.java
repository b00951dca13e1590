package com.lorradex.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the com.lorradex SDK's class marker annotation (outside code): carries the ids it is given.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassMarker {
    int[] ids();
}
