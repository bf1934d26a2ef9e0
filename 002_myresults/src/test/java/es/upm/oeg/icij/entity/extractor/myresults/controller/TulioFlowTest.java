/*
 * End-to-end run over the file-based indexes: the gold standard is built, results for company id
 * 375 are persisted and evaluated into the statistics index, once with a matching name and once
 * without, and ResultsManagerGatePlugin stores a person in its own index.
 */
package es.upm.oeg.icij.entity.extractor.myresults.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pablocalleja.tulio.IndexStore;

import es.upm.oeg.icij.entity.extractor.myresults.results.PersonResult;
import es.upm.oeg.icij.entity.extractor.myresults.results.ResultsInDocument;
import es.upm.oeg.icij.entity.extractor.myresults.results.ResultsManagerGatePlugin;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/** The indexes are those of the test results.properties, under target/tulio-data (see the pom). */
public class TulioFlowTest {

    @Test
    public void resultsAreEvaluatedAgainstTheGoldStandard() throws IOException {
        File csv = new File("target/test-output/EntityExtractorResults.csv");
        csv.getParentFile().mkdirs();
        csv.delete();

        new GoldStandardManagerICIJ().createGoldStandardDatabase();
        // The gold data comes from the test properties, and the first stored company name is
        // checked.
        assertEquals("EXAMPLE HOLDINGS INC.", IndexStore.load("goldstandard", "companygoldstandard").get(0).getProperty("companyname"));

        // EXAMPLE HOLDING INC is two deletions from the gold EXAMPLE HOLDINGS INC., within three,
        // so one matching name among those split by '|' is enough.
        assertEquals("correct", evaluate("EXAMPLE HOLDING INC | OTHER CORP"));
        // a later run starts with initCSV, on the file the first left: a header and one row
        ResultsManagerICIJ laterRun = new ResultsManagerICIJ();
        // initCSV on the file the first run left must add no second header, as the expected CSV
        // shows.
        laterRun.initCSV();
        laterRun.closeConnexion();
        // No name within distance three gives false.
        assertEquals("false", evaluate("UNRELATED TRADING LTD"));

        // Persisting results is expected to leave a TelephoneExtendedResult folder even though
        // only a ResultsInDocument was stored.
        assertTrue(IndexStore.folder("results", "TelephoneExtendedResult").isDirectory());
        assertEquals(Arrays.asList("DocumentName;Companies;Countries;Telephones;TelephoneExtendeds;Persons;Emails;Streets ",
                "doc.pdf;EXAMPLE HOLDING INC | OTHER CORP;null;null;null;null;null;null ",
                "doc.pdf;UNRELATED TRADING LTD;null;null;null;null;null;null "), Files.readAllLines(csv.toPath()));
    }

    /**
     * Cleans the results index so that exactly one ResultsInDocument is there, evaluates it, and
     * returns the verdict of the single statistics document.
     */
    private static String evaluate(String companyNames) {
        ResultsManagerICIJ results = new ResultsManagerICIJ();
        results.cleanResultsDatabase();
        // The second argument is the document name and the third the company names, and the CSV
        // rows show the rest as null.
        results.persist(new ResultsInDocument("375", "doc.pdf", companyNames, null, null, null, null, null, null));
        assertEquals(1, IndexStore.load("results", "ResultsInDocument").size());

        new StatisticsManagerICIJ().evaluateGoldStandard();

        List<Properties> statistics = IndexStore.load("statistics", "companynamesevaluation");
        // Exactly one statistics document shows that each evaluation replaces the previous one and
        // does not add to it.
        assertEquals(1, statistics.size());
        assertEquals("375", statistics.get(0).getProperty("companyid"));
        return statistics.get(0).getProperty("evaluationResult");
    }

    @Test
    public void gatePluginStoresAResultInItsIndex() {
        // Emptying the index first makes the stored person its first and only document.
        IndexStore.delete(IndexStore.folder("gateresults"));

        new ResultsManagerGatePlugin("gateresults").persist(new PersonResult("doc.pdf", "John Doe", "TitleRule"));

        Properties person = IndexStore.load("gateresults", "PersonResult").get(0);
        // Stored properties are keyed by the result's field names.
        assertEquals("doc.pdf", person.getProperty("DocumentName"));
        assertEquals("John Doe", person.getProperty("Name"));
    }
}
