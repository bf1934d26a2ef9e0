/*
 * Stores extraction results in the index managed by ResultManager and appends ResultsInDocument
 * records to EntityExtractorResults.csv under CSVPath. The constructor reads results.properties,
 * and cleanResultsDatabase sets up the index mappings. persist writes each result, opening the CSV
 * lazily and closing it after every ResultsInDocument row. The writer field acts as the
 * open/closed state: closeConnexion sets it to null, and persist reopens the file when it finds
 * null.
 */
package es.upm.oeg.icij.entity.extractor.myresults.controller;

import com.pablocalleja.tulio.results.ResultManager;

import es.upm.oeg.icij.entity.extractor.myresults.results.EmailResult;
import es.upm.oeg.icij.entity.extractor.myresults.results.PersonResult;
import es.upm.oeg.icij.entity.extractor.myresults.results.ResultsInDocument;
import es.upm.oeg.icij.entity.extractor.myresults.results.StreetResult;
import es.upm.oeg.icij.entity.extractor.myresults.results.TelephoneExtendedResult;
import es.upm.oeg.icij.entity.extractor.myresults.results.TelephoneResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.apache.log4j.Logger;

public class ResultsManagerICIJ {

    public String DatabaseUrl;

    public Properties properties;
    final static Logger logger = Logger.getLogger(ResultsManagerICIJ.class);
    ResultManager resManager;

    String path;
    FileOutputStream fileStream;
    OutputStreamWriter writer;

    public ResultsManagerICIJ() {

        try {
            this.properties = new Properties();
            InputStream input = null;

            String filename = "results.properties";
            input = GoldStandardManagerICIJ.class.getClassLoader().getResourceAsStream(filename);
            // When the resource is missing, resManager stays null, and both cleanResultsDatabase
            // and persist then throw NullPointerException.
            if (input == null) {
                System.out.println("Sorry, unable to find " + filename);
                return;
            }
            // load a properties file from class path, inside fie named as "filename"
            properties.load(input);
            input.close();
            DatabaseUrl = properties.getProperty("ResultDatabase");
            path = properties.getProperty("CSVPath");
            resManager = new ResultManager();
            resManager.ResultIndex = properties.getProperty("ResultsIndex");

        } catch (IOException ex) {
            logger.error(ex);
        }

    }

    public void cleanResultsDatabase() {
        logger.info("cleaning ");

        // init is called before any of the mappings is created.
        resManager.init();

        resManager.createMapping(new ResultsInDocument());
        resManager.createMapping(new PersonResult());
        resManager.createMapping(new StreetResult());
        resManager.createMapping(new EmailResult());
        resManager.createMapping(new TelephoneResult());
        resManager.createMapping(new TelephoneExtendedResult());
    }

    /**
     * This field is static, so all instances share it: once any instance has run initCSV, the
     * others open the file through openCSV and skip the header check.
     */
    private static boolean csvInitialized = false;

    /**
     * The file is opened in append mode, and the header is written only when the file is new or
     * empty. path is concatenated directly, so CSVPath must end with a separator.
     */
    public void initCSV() {
        String myCSVfile = "EntityExtractorResults.csv";

        try {

            fileStream = new FileOutputStream(new File(path + myCSVfile), true);
            writer = new OutputStreamWriter(fileStream, "UTF-8");

            // The length is read after the append-mode stream exists, and creating that stream
            // makes a missing file, so a new file reports 0 here.
            if (new File(path + myCSVfile).length() == 0)
                writer.append("DocumentName;Companies;Countries;Telephones;TelephoneExtendeds;Persons;Emails;Streets \n");
            csvInitialized = true;

        } catch (IOException ex) {

            throw new UncheckedIOException(ex);

        }

    }

    public void openCSV() {
        String myCSVfile = "EntityExtractorResults.csv";
        try {
            fileStream = new FileOutputStream(new File(path + myCSVfile), true);
            writer = new OutputStreamWriter(fileStream, "UTF-8");

        } catch (IOException ex) {

            throw new UncheckedIOException(ex);

        }

    }

    public void persist(Object res) {

        resManager.persist(res);

        // On the first call initCSV opens the writer; after closeConnexion has set writer to null,
        // later calls reopen through openCSV without the header check.
        if (csvInitialized == false) {
            this.initCSV();
        }
        if (writer == null) {
            this.openCSV();
        }

        // Every result is persisted to the index, but only ResultsInDocument reaches the CSV; no
        // separator is added here, so rows are split only by what res.toString() ends with.
        if (res instanceof ResultsInDocument) {
            try {

                logger.info("Persistence: " + res.toString());
                writer.append(res.toString());
                // Closing after each row flushes it to disk; for other result types the writer is
                // left open.
                this.closeConnexion();

            } catch (IOException ex) {

                logger.error(ex);

            }

        }
    }

    public void closeConnexion() {
        try {
            writer.close();
            // writer is nulled before fileStream is closed, and persist uses that null to know it
            // must reopen the file.
            writer = null;
            fileStream.close();
        } catch (IOException ex) {
            logger.error(ex);
        }
    }

}
