/*
 * Holds one country name found in a document and the rule that produced it; toString prints an
 * unset field as null.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents a Country Result
 */
public class CountryResult {

	public String DocumentName;
	public String Name;
	public String Rule;

	public CountryResult(){
	}
	
	public CountryResult(String doc, String n, String r){
		this.DocumentName = doc;
		this.Name = n;
		this.Rule = r;
	}

	public String toString(){
		
		return "Result: Country " + this.Name + " in " + this.DocumentName + " by " + this.Rule;
	}
	
}
