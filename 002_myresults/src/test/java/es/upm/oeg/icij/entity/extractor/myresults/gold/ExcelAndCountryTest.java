/*
 * Checks how ExcelGoldStandard maps a two-row workbook and what verdicts an instance of
 * CountryEvaluation gives.
 */
package es.upm.oeg.icij.entity.extractor.myresults.gold;

import static org.junit.Assert.assertEquals;

import es.upm.oeg.icij.entity.extractor.myresults.evaluation.CountryEvaluation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class ExcelAndCountryTest {

    @Test
    public void readFromExcelMapsEachRowAfterTheHeader() throws IOException {
        File file = new File("target/test-output/LuxembourgGold.xlsx");
        file.getParentFile().mkdirs();
        XSSFWorkbook workbook = new XSSFWorkbook();
        // Row 0 is a header and is expected to be skipped.
        workbook.createSheet().createRow(0).createCell(0).setCellValue("Id");
        Row row = workbook.getSheetAt(0).createRow(1);
        row.createCell(0).setCellValue(7);
        row.createCell(3).setCellValue(2014);
        row.createCell(4).setCellValue("Luxembourg");
        // Expected back as O''Neil;Beta Ltd; with the apostrophe doubled, the S.A. suffix dropped
        // and each name ended by ';'.
        row.createCell(5).setCellValue("O'Neil S.A.;Beta Ltd");
        // Cell 12 holds the document, expected back with http in place of https.
        row.createCell(12).setCellValue("https://leaks.example/doc7.pdf");
        // a row with no companies and no document
        workbook.getSheetAt(0).createRow(2).createCell(0).setCellValue(8);
        try (OutputStream out = new FileOutputStream(file)) {
            workbook.write(out);
        }

        List<LuxembourgGold> gold = ExcelGoldStandard.readFromExcel(file.getPath());

        assertEquals(2, gold.size());
        // Numeric cells read as doubles, so 7 becomes 7.0 and 2014 becomes 2014.0.
        assertEquals("7.0", gold.get(0).number);
        assertEquals("2014.0", gold.get(0).year);
        assertEquals("http://leaks.example/doc7.pdf", gold.get(0).documentName);
        assertEquals("O''Neil;Beta Ltd;", gold.get(0).companies);
        // The row holding only a number still yields a record.
        assertEquals("8.0", gold.get(1).number);
    }

    @Test
    public void countriesMatchExactly() {
        // The same verdicts are expected as from the static CountryEvaluation of the extractor
        // module.
        CountryEvaluation evaluation = new CountryEvaluation("countries");

        assertEquals("perfect", evaluation.evaluate("Luxembourg;Ireland", "Ireland; Luxembourg"));
        // Irland is one edit off, but countries need equality, so only Luxembourg is found.
        assertEquals("partiallycorrect", evaluation.evaluate("Luxembourg;Ireland", "Luxembourg;Irland"));
        assertEquals("failed", evaluation.evaluate("Luxembourg", "Luxemburg"));
        // The repeated Luxembourg covers one gold country, not two.
        assertEquals("partiallycorrect", evaluation.evaluate("Luxembourg;Ireland", "Luxembourg;Luxembourg"));
    }
}
