/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.statistics;

/** Compares the gold value of a document with the values extracted for it. */
public interface Evaluation {

    Object evaluate(Object Gold, Object Data);

    String getName();

    String getGoldFieldToEvaluation();

    String getResultFieldToEvaluation();

    String getEvaluationResult();

    void initEvaluation();
}
