/*
 * Writes a subset list and two semicolon files, then checks that openSubset limits what openFile
 * and openFile2 return to rows whose document id is in the list.
 */
package es.upm.oeg.icij.entity.extractor.myresults.controller;

import static org.junit.Assert.assertEquals;

import es.upm.oeg.icij.entity.extractor.myresults.gold.ICIJGoldCompany;
import es.upm.oeg.icij.entity.extractor.myresults.gold.ICIJGoldShareholders;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GoldStandardManagerICIJTest {

    @Test
    public void exportsAreKeptToTheRowsOfTheSubset() throws IOException {
        Path folder = Files.createDirectories(Paths.get("target/test-output"));
        // A company row has 72 columns: client at 3, company at 5 and document id at 71, with a
        // leading '#' that the expected documentName lacks.
        String[] company = new String[72];
        Arrays.fill(company, "x");
        company[3] = "Client A";
        company[5] = "Acme S.A.";
        company[71] = "#12345";
        // The same row with an id outside the subset, which is expected to be dropped.
        String[] other = company.clone();
        other[71] = "#99999";
        // A shareholder row has 24 columns: country at 1, company at 4 and document id at 23.
        String[] shareholder = new String[24];
        Arrays.fill(shareholder, "x");
        shareholder[1] = "Luxembourg";
        shareholder[4] = "Beta Ltd";
        shareholder[23] = "777";
        // A row one column shorter whose id sits in the last column, at 22, is still expected to
        // be read.
        String[] shorter = Arrays.copyOf(shareholder, 23);
        shorter[22] = "12345";
        Files.write(folder.resolve("subset.txt"), Arrays.asList("12345", "777"));
        Files.write(folder.resolve("companies.csv"), Arrays.asList(String.join(";", company), String.join(";", other)));
        Files.write(folder.resolve("shareholders.csv"), Arrays.asList(String.join(";", shareholder), String.join(";", shorter)));
        GoldStandardManagerICIJ manager = new GoldStandardManagerICIJ();

        // Called first, so the subset is in place when both files are read.
        manager.openSubset(folder.resolve("subset.txt").toString());
        List<ICIJGoldCompany> companies = manager.openFile(folder.resolve("companies.csv").toString());
        List<ICIJGoldShareholders> shareholders = manager.openFile2(folder.resolve("shareholders.csv").toString());

        assertEquals(1, companies.size());
        assertEquals("12345", companies.get(0).documentName);
        assertEquals("Client A", companies.get(0).client);
        assertEquals("Acme S.A.", companies.get(0).company);
        // Both shareholder rows are in the subset and come back in file order.
        assertEquals(2, shareholders.size());
        assertEquals("777", shareholders.get(0).documentName);
        assertEquals("Beta Ltd", shareholders.get(0).company);
        assertEquals("Luxembourg", shareholders.get(0).country);
        assertEquals("12345", shareholders.get(1).documentName);
    }
}
