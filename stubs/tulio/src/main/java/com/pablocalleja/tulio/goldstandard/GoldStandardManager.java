/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.goldstandard;

import com.pablocalleja.tulio.IndexStore;

/** Stores gold standard objects in the index named by GoldStandardIndex. */
public class GoldStandardManager {

    public String GoldStandardIndex;

    /** Empties the prototype's document type in the gold standard index. */
    public void init(Object prototype) {
        String type = IndexStore.typeName(prototype.getClass(), GoldObject.class);
        if (type != null) {
            IndexStore.delete(IndexStore.folder(GoldStandardIndex, type));
        }
    }

    public void persist(Object gold) {
        IndexStore.persist(GoldStandardIndex, gold, GoldObject.class, GoldIdentifier.class, GoldField.class);
    }
}
