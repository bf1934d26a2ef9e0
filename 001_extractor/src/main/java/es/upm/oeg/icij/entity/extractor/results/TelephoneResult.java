/*
 * Holds one basic telephone number found in a document and the rule that matched it; toString puts
 * document, number and rule in one line.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents a Basic Telephone Result
 */
public class TelephoneResult {

	public String DocumentName;
	public String Telephone;
	public String TelephoneRule;

	public TelephoneResult(){
	}
	
	public TelephoneResult(String doc, String t, String rule){
		this.DocumentName = doc;
		this.Telephone = t;
		this.TelephoneRule = rule;
	}

	public String toString(){
		
		return "Result: Telephone " + this.Telephone + " in " + this.DocumentName + " by " + this.TelephoneRule;
	}
	
}
