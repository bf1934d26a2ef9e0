/*
 * Holds one person name found in a document and the rule that matched it; the no-argument
 * constructor leaves all three fields null.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents a Person Result
 */
public class PersonResult {

	public String DocumentName;
	public String Name;
	public String Rule;

	public PersonResult(){
	}
	
	public PersonResult(String doc, String n, String r){
		this.DocumentName = doc;
		this.Name = n;
		this.Rule = r;
	}

	public String toString(){
		
		return "Result: Person " + this.Name + " in " + this.DocumentName + " by " + this.Rule;
	}
	
}
