/*
 * Holds one extended telephone match from a document and the rule that produced it; it is kept
 * apart from the basic telephone result, and toString labels it Telephone Extended.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents a Extended Telephone Result
 */
public class TelephoneExtendedResult {

	public String DocumentName;
	public String TelephoneExtended;
	public String TelephoneExtendedRule;

	public TelephoneExtendedResult(){
	}
	
	public TelephoneExtendedResult(String doc, String t, String rule){
		this.DocumentName = doc;
		this.TelephoneExtended = t;
		this.TelephoneExtendedRule = rule;
	}

	public String toString(){
		
		return "Result: Telephone Extended " + this.TelephoneExtended + " in " + this.DocumentName + " by " + this.TelephoneExtendedRule;
	}
}
