/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.goldstandard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the field that identifies a stored object. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GoldIdentifier {

    String IndexType();

    String ElasticType();
}
