/*
 * Collects each entity kind found in one document as a string and renders them as one
 * semicolon-separated CSV row.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 * This class represents the results of each document.
 *
 */
public class ResultsInDocument{

	public String DocumentName;
	public String Companies;
	public String Countries;
	public String Telephone;
	public String Person;
	public String Email;
	public String TelephoneExtended;
	public String Street;
	
	/**
	 * Telephone comes before telephoneExtended, matching the column order that toString writes, so
	 * swapped arguments at a call site swap the CSV columns.
	 */
	public ResultsInDocument (String id, String companies, String countries,  String telep, String telephoneExtended, String person, String email, String street) {
		this.DocumentName = id;
		this.Companies = companies;
		this.Countries = countries;
		this.Telephone = telep;
		this.TelephoneExtended = telephoneExtended;
		this.Person = person;
		this.Email = email;
		this.Street = street;	
	}

	
	public ResultsInDocument(){}
	
	//one CSV line, fields separated by ';'
	public String toString(){
		// Values are joined as they are, so a value containing ';' shifts the columns after it,
		// and a null field is written as the text null.
		return DocumentName+";"+Companies+";"+Countries+";"+Telephone+";"+TelephoneExtended+";"+Person+";"+Email+";"+Street+" \n";
	}
}
