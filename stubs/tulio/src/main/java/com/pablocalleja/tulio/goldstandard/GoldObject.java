/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.goldstandard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose objects are stored; DocumentName names their document type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GoldObject {

    /** Document type; the class's simple name where empty. */
    String DocumentName() default "";
}
