/*
 * Command-line run that calls createGoldStandardDatabase and then reads the gold workbook named by
 * the manager's GoldExcelFilePath property. For each gold row whose document name equals the first
 * argument, it prints the company and country evaluations of the given lists. The given lists are
 * then persisted as one result, whether or not any row matched.
 */
package es.upm.oeg.icij.entity.extractor.examples;

import es.upm.oeg.icij.entity.extractor.controller.GoldStandardManagerICIJ;
import es.upm.oeg.icij.entity.extractor.controller.ResultsManagerICIJ;
import es.upm.oeg.icij.entity.extractor.evaluation.CompanyEvaluation;
import es.upm.oeg.icij.entity.extractor.evaluation.CountryEvaluation;
import es.upm.oeg.icij.entity.extractor.gold.ExcelGoldStandard;
import es.upm.oeg.icij.entity.extractor.gold.LuxembourgGold;
import es.upm.oeg.icij.entity.extractor.results.ResultsInDocument;

/**
 * Evaluates the companies and countries extracted from one document against the gold standard.
 * Arguments: the document name, its companies and its countries, each list ';'-separated.
 */
public class Examples {

	public static void main(String[] args) {
		// The arguments are not checked, so fewer than three throws
		// ArrayIndexOutOfBoundsException.
		String documentName = args[0];
		String companies = args[1];
		String countries = args[2];

		GoldStandardManagerICIJ goldManager = new GoldStandardManagerICIJ();
		goldManager.createGoldStandardDatabase();

		for (LuxembourgGold gold : ExcelGoldStandard.readFromExcel(goldManager.properties.getProperty("GoldExcelFilePath"))) {
			// A document matched by several rows prints once per row, and one matched by none
			// prints nothing.
			if (gold.documentName.equals(documentName)) {
				System.out.println("Companies: " + CompanyEvaluation.evaluate(gold.companies, companies));
				System.out.println("Countries: " + CountryEvaluation.evaluate(gold.countries, countries));
			}
		}

		// The last five fields are null, and ResultsManagerICIJTest expects such fields to be
		// written to the CSV as the text null.
		new ResultsManagerICIJ().persist(new ResultsInDocument(documentName, companies, countries, null, null, null, null, null));
	}
}
