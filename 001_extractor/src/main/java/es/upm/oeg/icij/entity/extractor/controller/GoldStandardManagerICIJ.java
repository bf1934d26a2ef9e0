package es.upm.oeg.icij.entity.extractor.controller;

import es.upm.oeg.icij.entity.extractor.gold.ExcelGoldStandard;
import es.upm.oeg.icij.entity.extractor.gold.LuxembourgGold;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 
 * This class manages the purpose of gold standards.
 * 
 * 
 */
public class GoldStandardManagerICIJ {

	public String DatabaseUrl;
	public Properties properties;
	final static Logger logger = Logger.getLogger(GoldStandardManagerICIJ.class);
	
	/**
	 * Loads results.properties from the class path. If it is missing, only an error is logged and
	 * DatabaseUrl and every property stay null, so later lookups return null.
	 */
	public GoldStandardManagerICIJ(){
		try {	
		properties = new Properties();
		String filename = "results.properties";
		InputStream input = GoldStandardManagerICIJ.class.getClassLoader().getResourceAsStream(filename);
		if(input==null){
            logger.error("Sorry, unable to find " + filename);
		    return;
		}
		
		//load a properties file from class path
		properties.load(input);
		input.close();
		//get the property value
	    DatabaseUrl = properties.getProperty("GoldStandardDatabase");
		
		}
		catch (IOException ex) {
			logger.error(ex);
			}
	}
	
	//reads from an excel, transforms each row to an object
	//and persists each object.
	public void createGoldStandardDatabase(){
		logger.info("creating GoldStandard Database");
		// Rows are persisted through this fresh manager, not this instance. That makes no
		// difference while persist only logs each object.
		GoldStandardManagerICIJ goldManager = new GoldStandardManagerICIJ();
		
		//read from excel
		
		List<LuxembourgGold> list = ExcelGoldStandard.readFromExcel(properties.getProperty("GoldExcelFilePath"));
		//persist!
		for (LuxembourgGold Gold : list) {
			goldManager.persist(Gold);
		}
		
	}
	
			
	/**
	 * Only logs the object's toString; nothing is stored.
	 */
	public void persist(Object Gold){
		logger.info("Persistence: " + Gold.toString());
	}
	
}
