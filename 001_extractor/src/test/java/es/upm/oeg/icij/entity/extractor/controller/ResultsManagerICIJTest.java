/*
 * Tests of the results manager: one checks the CSV it appends to, a header and then one row per
 * ResultsInDocument across a later initCSV; the other checks what cleaning and the statistics
 * evaluation log.
 */
package es.upm.oeg.icij.entity.extractor.controller;

import static org.junit.Assert.assertEquals;

import es.upm.oeg.icij.entity.extractor.CapturedLog;
import es.upm.oeg.icij.entity.extractor.results.CompanyResult;
import es.upm.oeg.icij.entity.extractor.results.ResultsInDocument;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class ResultsManagerICIJTest {

	@Test
	public void persistWritesTheHeaderOnlyIntoANewFileAndOneRowPerDocument() throws IOException {
		// the CSVPath of the test results.properties
		File csv = new File("target/test-output/EntityExtractorResults.csv");
		// Removing any earlier file makes this manager the one that creates it, so the expected
		// single header shows that the header is only written into a new file.
		csv.getParentFile().mkdirs();
		csv.delete();
		ResultsManagerICIJ manager = new ResultsManagerICIJ();

		manager.persist(new ResultsInDocument("doc1", "Acme", "Luxembourg", "123", "+352 123", "John Doe", "jd@acme.lu", "Main St"));
		// A CompanyResult is persisted too, but the expected file has no row for it.
		manager.persist(new CompanyResult("doc1", "Acme", "rule"));
		// a later run starts with initCSV, on the file this one left: a header and one row
		manager.initCSV();
		// Null fields are expected as the text null, and every row, like the header, ends in a
		// space.
		manager.persist(new ResultsInDocument("doc2", "Beta", "Ireland", null, null, null, null, null));

		assertEquals(Arrays.asList("DocumentName;Companies;Countries;Telephones;TelephoneExtendeds;Persons;Emails;Streets ",
				"doc1;Acme;Luxembourg;123;+352 123;John Doe;jd@acme.lu;Main St ",
				"doc2;Beta;Ireland;null;null;null;null;null "), Files.readAllLines(csv.toPath()));
	}

	@Test
	public void cleaningAndEvaluatingLogTheirStep() {
		// The appenders are attached before the calls, so only messages logged from here on are
		// compared.
		CapturedLog results = new CapturedLog(ResultsManagerICIJ.class);
		CapturedLog statistics = new CapturedLog(StatisticsManagerICIJ.class);

		new ResultsManagerICIJ().cleanResultsDatabase();
		new StatisticsManagerICIJ().evaluateGoldStandard();

		assertEquals(Arrays.asList("cleaning "), results.messages);
		assertEquals(Arrays.asList("creating database for statistics and evaluation"), statistics.messages);
	}
}
