package es.upm.oeg.icij.entity.extractor.controller;

import es.upm.oeg.icij.entity.extractor.results.ResultsInDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * 
 * This class manages the persistence of results into a CSV file.
 * 
 * 
 */
public class ResultsManagerICIJ {

	public String DatabaseUrl;
	public Properties properties;
	final static Logger logger = Logger.getLogger(ResultsManagerICIJ.class);
	private String CSVpath;

	/**
	 * Same loading as the other managers, except a missing file is reported on standard output,
	 * not the log. CSVpath then stays null.
	 */
	public ResultsManagerICIJ(){
		try {	
		properties = new Properties();
		String filename = "results.properties";
		InputStream input = GoldStandardManagerICIJ.class.getClassLoader().getResourceAsStream(filename);
		if(input==null){
            System.out.println("Sorry, unable to find " + filename);
		    return;
		}
		
		//load a properties file from class path
		properties.load(input);
		input.close();
		//get the property values
	    DatabaseUrl = properties.getProperty("ResultDatabase");
	    CSVpath = properties.getProperty("CSVPath");
		
		}
		catch (IOException ex) {
			logger.error(ex);
			}
	}
	
	public void cleanResultsDatabase(){
		logger.info("cleaning ");
	
	}
	
	
	FileOutputStream fileStream;
	OutputStreamWriter writer;
	/**
	 * This flag is static, so the header is written at most once per JVM across all instances.
	 */
	private static boolean csvInitialized = false;
	
	public void initCSV(){
		String myCSVfile = "EntityExtractorResults.csv";
		try {	
			// Opens in append mode; the header goes only into a file that is new or empty.
			// CSVpath is joined to the file name as is, so it needs a trailing separator.
			fileStream = new FileOutputStream(new File(CSVpath + myCSVfile), true);
			writer = new OutputStreamWriter(fileStream,"UTF-8");
			if(new File(CSVpath + myCSVfile).length() == 0)
				writer.append("DocumentName;Companies;Countries;Telephones;TelephoneExtendeds;Persons;Emails;Streets \n");
			csvInitialized = true;
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		
	}

	public void openCSV(){
		String myCSVfile = "EntityExtractorResults.csv";
		try {	
			fileStream = new FileOutputStream(new File(CSVpath + myCSVfile), true);
			writer = new OutputStreamWriter(fileStream,"UTF-8");
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
		
	}
	
	/**
	 * Writes the header into a new or empty file on the first call, then opens the file again if
	 * the last write closed it. Objects that are not ResultsInDocument are ignored.
	 */
	public void persist(Object res){
		if(!csvInitialized)
			initCSV();
		
		if(writer == null)
			openCSV();
		
		if(res instanceof ResultsInDocument){
				try {	logger.info("Persistence: " + res.toString());
						writer.append(res.toString());
						// The file is closed after every row, so each call reopens it in append
						// mode.
						closeConnexion();
					} catch (IOException ex) {
						logger.error(ex);
					}
		}
	}
	
	
	/**
	 * Setting writer to null is what makes the next persist reopen the file.
	 */
	public void closeConnexion() {
		try {
			writer.close();
			writer = null;
			fileStream.close();
		} catch (IOException ex) {
			logger.error(ex);
		}
		
	}
}
