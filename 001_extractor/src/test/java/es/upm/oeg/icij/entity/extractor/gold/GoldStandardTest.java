/*
 * Writes a small workbook once for the class, then checks how ExcelGoldStandard maps its rows and
 * what GoldStandardManagerICIJ logs while storing them; both read the same file, the second
 * through the test properties.
 */
package es.upm.oeg.icij.entity.extractor.gold;

import static org.junit.Assert.assertEquals;

import es.upm.oeg.icij.entity.extractor.CapturedLog;
import es.upm.oeg.icij.entity.extractor.controller.GoldStandardManagerICIJ;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

public class GoldStandardTest {

	// the GoldExcelFilePath of the test results.properties
	private static final File WORKBOOK = new File("target/test-output/LuxembourgGold.xlsx");

	@BeforeClass
	public static void writeWorkbook() throws IOException {
		WORKBOOK.getParentFile().mkdirs();
		XSSFWorkbook workbook = new XSSFWorkbook();
		XSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("Id");
		// The first row has an empty cell 2 and legal suffixes in its companies; the second has
		// text in cell 2, which the expected result uses in place of the companies cell.
		row(sheet, 1, "", "Acme S.A.;O'Neil Trading S.à r.l.", "https://leaks.example/doc1.pdf");
		row(sheet, 2, "Gamma Holdings", "Name in progress", "http://leaks.example/doc2.pdf");
		// a row with no companies and no document
		sheet.createRow(3).createCell(0).setCellValue(3);
		// The stream is closed before the tests run, so the file they read is complete.
		try (OutputStream out = new FileOutputStream(WORKBOOK)) {
			workbook.write(out);
		}
	}

	/**
	 * Fills the cells the reader is expected to use: 0 number, 2 name in progress, 3 year, 4
	 * country, 5 companies and 12 document.
	 */
	private static void row(XSSFSheet sheet, int number, String nameInProgress, String companies, String url) {
		Row row = sheet.createRow(number);
		row.createCell(0).setCellValue(number);
		row.createCell(2).setCellValue(nameInProgress);
		row.createCell(3).setCellValue(2014);
		row.createCell(4).setCellValue("Luxembourg");
		row.createCell(5).setCellValue(companies);
		row.createCell(12).setCellValue(url);
	}

	@Test
	public void readFromExcelMapsEachRowAfterTheHeader() {
		List<LuxembourgGold> gold = ExcelGoldStandard.readFromExcel(WORKBOOK.getPath());

		// The header row is skipped, and the row with only a number still counts, giving three.
		assertEquals(3, gold.size());
		// Numeric cells come back as doubles, so 1 reads as 1.0 and 2014 as 2014.0.
		assertEquals("1.0", gold.get(0).number);
		assertEquals("2014.0", gold.get(0).year);
		assertEquals("Luxembourg", gold.get(0).countries);
		// The document is expected back with http in place of https.
		assertEquals("http://leaks.example/doc1.pdf", gold.get(0).documentName);
		// Suffixes are dropped, the apostrophe is doubled and each name ends with ';'.
		assertEquals("Acme;O''Neil Trading;", gold.get(0).companies);
		assertEquals("Gamma Holdings", gold.get(1).companies);
		assertEquals("3.0", gold.get(2).number);
	}

	@Test
	public void createGoldStandardDatabaseLogsEachRecordOfTheWorkbook() {
		CapturedLog log = new CapturedLog(GoldStandardManagerICIJ.class);

		new GoldStandardManagerICIJ().createGoldStandardDatabase();

		// Each record is logged as document, companies and countries; the blank row gives an empty
		// name, a lone ';' and null countries.
		assertEquals(Arrays.asList("creating GoldStandard Database",
				"Persistence: GoldStandard Document http://leaks.example/doc1.pdf: Acme;O''Neil Trading; - Luxembourg",
				"Persistence: GoldStandard Document http://leaks.example/doc2.pdf: Gamma Holdings - Luxembourg",
				"Persistence: GoldStandard Document : ; - null"),
				log.messages);
	}
}
