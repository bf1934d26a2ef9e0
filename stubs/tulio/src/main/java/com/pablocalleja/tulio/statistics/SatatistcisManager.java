/*
 * Stand-in for the Tulio library and its Elasticsearch server (see README): indexes are kept as
 * plain files under the folder named by the system property tulio.data.
 */
package com.pablocalleja.tulio.statistics;

import com.pablocalleja.tulio.IndexStore;
import com.pablocalleja.tulio.goldstandard.GoldIdentifier;
import com.pablocalleja.tulio.goldstandard.GoldObject;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

import java.util.List;
import java.util.Objects;
import java.util.Properties;

/** Evaluates the results index against the gold standard index into the statistics index. */
public class SatatistcisManager {

    public String StatisticsIndex;
    public String GoldIndex;
    public String ResultIndex;

    /** Empties the statistics index. */
    public void init() {
        IndexStore.delete(IndexStore.folder(StatisticsIndex));
    }

    /**
     * For each gold document, evaluates the results that share its identifier and stores the
     * evaluation's result under the identifier, as a document of the evaluation's name.
     */
    public void evaluateGoldStandard2(String goldClassName, String resultClassName, Evaluation evaluation) {
        Class<?> goldClass;
        Class<?> resultClass;
        try {
            goldClass = Class.forName(goldClassName);
            resultClass = Class.forName(resultClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        String goldIdentifier = IndexStore.identifierName(goldClass, GoldIdentifier.class);
        String resultIdentifier = IndexStore.identifierName(resultClass, ResultIdentifier.class);
        List<Properties> results = IndexStore.load(ResultIndex, IndexStore.typeName(resultClass, ResultObject.class));
        for (Properties gold : IndexStore.load(GoldIndex, IndexStore.typeName(goldClass, GoldObject.class))) {
            String identifier = gold.getProperty(goldIdentifier);
            evaluation.initEvaluation();
            for (Properties result : results) {
                if (Objects.equals(identifier, result.getProperty(resultIdentifier))) {
                    evaluation.evaluate(gold.getProperty(evaluation.getGoldFieldToEvaluation()),
                            result.getProperty(evaluation.getResultFieldToEvaluation()));
                }
            }
            Properties statistic = new Properties();
            statistic.setProperty(goldIdentifier, identifier);
            statistic.setProperty("evaluationResult", evaluation.getEvaluationResult());
            IndexStore.store(StatisticsIndex, evaluation.getName(), statistic);
        }
    }
}
