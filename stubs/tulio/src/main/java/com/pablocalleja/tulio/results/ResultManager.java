/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.results;

import com.pablocalleja.tulio.IndexStore;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Properties;

/** Stores result objects in the index named by ResultIndex. */
public class ResultManager {

    public String ResultIndex;

    /** Empties the result index. */
    public void init() {
        IndexStore.delete(IndexStore.folder(ResultIndex));
    }

    /** Creates the prototype's document type with a mapping file: field = ElasticType IndexType. */
    public void createMapping(Object prototype) {
        String type = IndexStore.typeName(prototype.getClass(), ResultObject.class);
        if (type == null) {
            return;
        }
        Properties mapping = new Properties();
        for (Field field : prototype.getClass().getFields()) {
            Annotation annotation = field.isAnnotationPresent(ResultIdentifier.class)
                    ? field.getAnnotation(ResultIdentifier.class) : field.getAnnotation(ResultField.class);
            if (annotation != null) {
                mapping.setProperty(field.getName(),
                        IndexStore.value(annotation, "ElasticType") + " " + IndexStore.value(annotation, "IndexType"));
            }
        }
        File folder = IndexStore.folder(ResultIndex, type);
        folder.mkdirs();
        IndexStore.write(mapping, new File(folder, "mapping"));
    }

    public void persist(Object result) {
        IndexStore.persist(ResultIndex, result, ResultObject.class, ResultIdentifier.class, ResultField.class);
    }
}
