/*
 * Loads results.properties from the classpath when built and keeps its StatisticDatabase value in
 * DatabaseUrl; evaluateGoldStandard only writes a log message.
 */
package es.upm.oeg.icij.entity.extractor.controller;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 
 * This class manages statistics and evaluation.
 * 
 * 
 */
public class StatisticsManagerICIJ {

	public String DatabaseUrl;
	public Properties properties;
	final static Logger logger = Logger.getLogger(StatisticsManagerICIJ.class);
	
	public StatisticsManagerICIJ(){
		try {	
		properties = new Properties();
		String filename = "results.properties";
		// The file is looked up through the class loader of GoldStandardManagerICIJ, not through
		// this class's own loader.
		InputStream input = GoldStandardManagerICIJ.class.getClassLoader().getResourceAsStream(filename);
		// If the file is absent, the constructor returns early, so properties stays empty and
		// DatabaseUrl stays null.
		if(input==null){
            logger.error("Sorry, unable to find " + filename);
		    return;
		}
		
		//load a properties file from class path
		properties.load(input);
		input.close();
		//get the property value
	    DatabaseUrl = properties.getProperty("StatisticDatabase");
		
		}
		catch (IOException ex) {
			// A read failure is only logged, so the object is still built with DatabaseUrl left
			// null.
			logger.error(ex);
			}
	}
	
	public void evaluateGoldStandard(){
		logger.info("creating database for statistics and evaluation");
	}
	
	
}
