/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.goldstandard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a stored field. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GoldField {

    boolean isConditional();

    int conditional() default 0;

    String IndexType();

    String ElasticType();
}
