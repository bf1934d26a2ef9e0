package es.upm.oeg.icij.entity.extractor.myresults.gold;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelGoldStandard {

	public static List<LuxembourgGold> readFromExcel(String inputFileName){
		List<LuxembourgGold> LuxList = new ArrayList<LuxembourgGold>();
		try (FileInputStream file = new FileInputStream(new File(inputFileName));
			// Create Workbook instance holding reference to .xlsx file
			XSSFWorkbook workbook = new XSSFWorkbook(file)) {

			// Get first/desired sheet from the workbook
			XSSFSheet sheet = workbook.getSheetAt(0);

			// Iterate through each rows one by one
			Iterator<Row> rowIterator = sheet.iterator();
			// Skips the header row. An empty sheet throws NoSuchElementException here, and that is
			// not caught as an IOException.
			rowIterator.next();
			while (rowIterator.hasNext())
			{
				Row row = rowIterator.next();
				// For each row, iterate through all the columns
				Iterator<Cell> cellIterator = row.cellIterator();
				// Sized for columns 0 to 25. A cell in column 26 or later throws
				// ArrayIndexOutOfBoundsException, and unfilled columns stay null.
				String[] data = new String[26];
				while (cellIterator.hasNext())
				{
					Cell cell = cellIterator.next();


					//Check the cell type and format accordingly; a formula cell by its cached result
					switch (cell.getCellType() == Cell.CELL_TYPE_FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType())
					{
						// Single quotes are doubled here, so "O'Neil" becomes "O''Neil".
						case Cell.CELL_TYPE_STRING:
							data[cell.getColumnIndex()] = cell.getStringCellValue().replaceAll("'","''");
							break;
						// Double.toString turns 2014 into "2014.0".
						case Cell.CELL_TYPE_NUMERIC:
							data[cell.getColumnIndex()] = Double.toString(cell.getNumericCellValue());
							break;
						
						// Blank, boolean and error cells, for example "TRUE".
						default:
							data[cell.getColumnIndex()] = cell.toString();
					} 
				}
				// Maps columns 0, 5, 3, 4, 12 and 2 to num, company, year, country, url and
				// supportCompany.
				LuxList.add(new LuxembourgGold(data[0], data[5], data[3], data[4], data[12], data[2]));
			}

		} 
		catch (IOException e) 
		{
			throw new UncheckedIOException(e);
		}
		return LuxList;
	}
}
