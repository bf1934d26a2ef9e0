/*
 * Runs the company-name evaluation of extracted results against the gold standard through
 * SatatistcisManager. The constructor reads results.properties from the class path.
 * evaluateGoldStandard takes the statistics, gold and results index names from those properties,
 * calls init, then evaluates with a CompanyNameEvaluation.
 */
package es.upm.oeg.icij.entity.extractor.myresults.controller;

import com.pablocalleja.tulio.statistics.SatatistcisManager;

import es.upm.oeg.icij.entity.extractor.myresults.evaluation.CompanyNameEvaluation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class StatisticsManagerICIJ {

    public String DatabaseUrl;

    public Properties properties;
    final static Logger logger = Logger.getLogger(StatisticsManagerICIJ.class);

    public StatisticsManagerICIJ() {
        try {
            this.properties = new Properties();
            InputStream input = null;

            String filename = "results.properties";
            input = GoldStandardManagerICIJ.class.getClassLoader().getResourceAsStream(filename);
            // If the resource is missing, properties stays empty, so the three index names passed
            // later are all null.
            if (input == null) {
                logger.error("Sorry, unable to find " + filename);
                return;
            }
            // load a properties file from class path, inside fie named as "filename"
            properties.load(input);
            input.close();
            DatabaseUrl = properties.getProperty("StatisticDatabase");

        } catch (IOException ex) {
            logger.error(ex);
        }

    }

    public void evaluateGoldStandard() {
        logger.info("creating database for statistics and evaluation");

        SatatistcisManager statisticsManager = new SatatistcisManager();
        statisticsManager.StatisticsIndex = properties.getProperty("StatisticsIndex");
        statisticsManager.GoldIndex = properties.getProperty("GoldStandardIndex");
        statisticsManager.ResultIndex = properties.getProperty("ResultsIndex");

        statisticsManager.init();
        
        // Gold and result types are given as fully qualified class names; CompanyNameEvaluation
        // does not keep the string passed to it, and its getName returns its own constant instead.
        statisticsManager.evaluateGoldStandard2("es.upm.oeg.icij.entity.extractor.myresults.gold.CompanyGoldstandard", "es.upm.oeg.icij.entity.extractor.myresults.results.ResultsInDocument", new CompanyNameEvaluation("companystatisticcompany"));
        
    }

}
