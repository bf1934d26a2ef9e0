/*
 * Builds gold-standard data for the ICIJ evaluation. The constructor reads results.properties from
 * the class path, and createGoldStandardDatabase stores a fixed company record through
 * GoldStandardManager. The readers turn semicolon-separated files into ICIJGoldCompany or
 * ICIJGoldShareholders lists. openSubset fills the shared key set, and openFile and openFile2 keep
 * only rows whose key column is in that set, so openSubset must run before either reader. persist
 * only logs.
 */
package es.upm.oeg.icij.entity.extractor.myresults.controller;

import com.pablocalleja.tulio.goldstandard.GoldStandardManager;

import es.upm.oeg.icij.entity.extractor.myresults.gold.CompanyGoldstandard;
import es.upm.oeg.icij.entity.extractor.myresults.gold.ICIJGoldCompany;
import es.upm.oeg.icij.entity.extractor.myresults.gold.ICIJGoldShareholders;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class GoldStandardManagerICIJ {

    public String DatabaseUrl;

    public Properties properties;
    final static Logger logger = Logger.getLogger(GoldStandardManagerICIJ.class);
    /**
     * Read from GoldFile and GoldStandardIndex in the constructor; both stay null when
     * results.properties is not found.
     */
    public String GoldFile;
    public String GoldIndex;

    /**
     * Row filter shared by openFile and openFile2; it is null until openSubset runs, so calling a
     * reader first throws NullPointerException.
     */
    public HashSet<String> set;


    public GoldStandardManagerICIJ() {
        try {
            this.properties = new Properties();
            InputStream input = null;

            String filename = "results.properties";
            input = GoldStandardManagerICIJ.class.getClassLoader().getResourceAsStream(filename);
            // A missing resource leaves properties empty rather than null, so later getProperty
            // calls return null instead of failing.
            if (input == null) {
                logger.error("Sorry, unable to find " + filename);
                return;
            }
            // load a properties file from class path, inside fie named as "filename"
            properties.load(input);
            input.close();
            GoldFile = properties.getProperty("GoldFile");
            GoldIndex = properties.getProperty("GoldStandardIndex");

        } catch (IOException ex) {
            logger.error(ex);
        }

    }

    public void createGoldStandardDatabase() {
        logger.info("creating GoldStandard Database");
        GoldStandardManager goldManager = new GoldStandardManager();
        goldManager.GoldStandardIndex = properties.getProperty("GoldStandardIndex");
        // init receives an empty CompanyGoldstandard before any record is persisted.
        goldManager.init(new CompanyGoldstandard());

        CompanyGoldstandard g = new CompanyGoldstandard("375", "DOE, J. A.", "EXAMPLE HOLDINGS INC.", "PMA", "SAMPLE SERVICES CORP C/O MR. JOHN DOE 1 EXAMPLE STREET SAMPLETOWN AB1 2CD", "");
        goldManager.persist(g);

    }

    public List<ICIJGoldCompany> openFile(String fileName) {
        InputStreamReader fr = null;
        List<ICIJGoldCompany> list = new ArrayList<>();

        try {
            File archivo = new File(fileName);
            fr = new InputStreamReader(new FileInputStream(archivo), "UTF-8");
            BufferedReader br = new BufferedReader(fr);
            String linea;
            String split = ";";
            while ((linea = br.readLine()) != null) {
                // Procesar los datos aquí
                String[] line = linea.split(split);
                // The lookup key is column 71 with its first character dropped, while the stored
                // record keeps the full column; a row with fewer than 72 fields throws
                // ArrayIndexOutOfBoundsException, which is not caught and ends the whole read.
                if (set.contains(line[71].substring(1))) {

                    list.add(new ICIJGoldCompany(line[71], line[3], line[5], line[68], line[9]));
                }
            }
        } catch (IOException e) {
            // I/O errors are rethrown unchecked; the finally block still closes the reader.
            throw new UncheckedIOException(e);
        } finally {
            try {
                if (null != fr) {
                    fr.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return list;
    }

    public List<ICIJGoldShareholders> openFile2(String fileName) {
        InputStreamReader fr = null;
        List<ICIJGoldShareholders> list = new ArrayList<>();

        try {
            File archivo = new File(fileName);
            fr = new InputStreamReader(new FileInputStream(archivo), "UTF-8");
            BufferedReader br = new BufferedReader(fr);
            String linea;
            String split = ";";
            while ((linea = br.readLine()) != null) {
                // Procesar los datos aquí
                String[] line = linea.split(split);
                try {
                    // String.split drops trailing empty fields, so a row whose last column 23 is
                    // empty comes back with 23 elements; line[23] then throws and the catch below
                    // retries with column 22 as the key.
                    if (set.contains(line[23])) {

                        list.add(new ICIJGoldShareholders(line[23], line[6], line[4], line[2], line[1], line[7]));
                    }

                } catch (ArrayIndexOutOfBoundsException e) {
                    try {
                        if (set.contains(line[22])) {

                            list.add(new ICIJGoldShareholders(line[22], line[6], line[4], line[2], line[1], line[7]));
                        }
                        
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        // Rows too short for either key column, or for any of columns 1 to 7, are
                        // printed and skipped.
                        System.out.println(linea);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            try {
                if (null != fr) {
                    fr.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return list;
    }

    public void openSubset(String fileName) {
        // Each call replaces the set; each whole line, untrimmed, becomes one key, and repeated
        // lines collapse into one.
        set = new HashSet<>();
        InputStreamReader fr = null;

        try {
            File archivo = new File(fileName);
            fr = new InputStreamReader(new FileInputStream(archivo), "UTF-8");
            BufferedReader br = new BufferedReader(fr);
            String linea;
            while ((linea = br.readLine()) != null) {
                // Procesar los datos aquí
                set.add(linea);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            try {
                if (null != fr) {
                    fr.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public void persist(Object Gold) {

        // Nothing is stored; a null argument throws NullPointerException on toString.
        logger.info("Persistence: " + Gold.toString());

    }
}
