package es.upm.oeg.icij.entity.extractor.gold;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * This class reads the Excel by Luxembourg Leaks and returns a collection of results
 *
 */
public class ExcelGoldStandard{
	
	final static Logger logger = Logger.getLogger(ExcelGoldStandard.class);
	//reads from an excel and transforms each row to an object
	public static List<LuxembourgGold> readFromExcel(String inputFileName){
	
		
		List<LuxembourgGold> LuxList = new ArrayList<LuxembourgGold>();
		try(FileInputStream file = new FileInputStream(new File(inputFileName));
	
			//creates a Workbook instance holding reference to the .xlsx file
			XSSFWorkbook workbook = new XSSFWorkbook(file)){
	
			//get first sheet from the workbook
			XSSFSheet sheet = workbook.getSheetAt(0);
	
			//iterate through each rows from first sheet
			Iterator<Row> rowIterator = sheet.iterator();
			
			//jump the header
			rowIterator.next();
			
			while (rowIterator.hasNext()) {
				Row row = rowIterator.next();
				//For each row, iterate through each columns
				Iterator<Cell> cellIterator = row.cellIterator();
				
				// Holds up to 26 columns (A to Z). A cell in a later column throws
				// ArrayIndexOutOfBoundsException, and missing cells stay null.
				String [] data = new String[26]; 
				
				while (cellIterator.hasNext()) {
		
					Cell cell = cellIterator.next();
					// A formula cell is read as the type of its cached result.
					switch (cell.getCellType() == Cell.CELL_TYPE_FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType()) {
					case Cell.CELL_TYPE_NUMERIC:
						// Numeric cells come out as doubles, so a year 2010 becomes "2010.0".
						data[cell.getColumnIndex()] = Double.toString(cell.getNumericCellValue());
						break;
					case Cell.CELL_TYPE_STRING:
						// Single quotes are doubled, for example O'Neil becomes O''Neil.
						data[cell.getColumnIndex()] = cell.getStringCellValue().replaceAll("'", "''");
						break;
					default:
						// Blank, boolean and error cells, for example "TRUE".
						data[cell.getColumnIndex()] = cell.toString();
						break;
					}
				}
				//create the LuxembourgGold structure
				LuxList.add(new LuxembourgGold(
						data[0], //id
						data[5], //companies
						data[3], //year
						data[4], //country
						data[12],//document
						data[2]));//company in progress
				
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return LuxList;
	}
	
}
