package es.upm.oeg.icij.entity.extractor.myresults.examples;

import es.upm.oeg.icij.entity.extractor.myresults.controller.GoldStandardManagerICIJ;
import es.upm.oeg.icij.entity.extractor.myresults.controller.ResultsManagerICIJ;
import es.upm.oeg.icij.entity.extractor.myresults.controller.StatisticsManagerICIJ;
import es.upm.oeg.icij.entity.extractor.myresults.results.ResultsInDocument;

/**
 * Stores the company names extracted for one company and evaluates them against the gold
 * standard into the statistics index. Arguments: the company id and its names, '|'-separated.
 */
public class Examples {

    public static void main(String[] args) {
        new GoldStandardManagerICIJ().createGoldStandardDatabase();

        ResultsManagerICIJ resultsManager = new ResultsManagerICIJ();
        resultsManager.cleanResultsDatabase();
        resultsManager.persist(new ResultsInDocument(args[0], null, args[1], null, null, null, null, null, null));

        new StatisticsManagerICIJ().evaluateGoldStandard();
    }
}
