/*
 * Holds one street found in a document and the rule that found it; its fields use a Street prefix
 * instead of Name and Rule.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents a Street Result
 */
public class StreetResult {

	public String DocumentName;
	public String Street;
	public String StreetRule;

	public StreetResult(){
	}
	
	public StreetResult(String doc, String t, String r){
		this.DocumentName = doc;
		this.Street = t;
		this.StreetRule = r;
	}

	public String toString(){
		
		return "Result: Street " + this.Street + " in " + this.DocumentName + " by " + this.StreetRule;
	}
}
