/*
 * Holds one company name found in a document and the rule that found it; toString puts all three
 * in one line.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents a Company Result
 */
public class CompanyResult {

	public String DocumentName;
	public String Name;
	public String Rule;

	public CompanyResult(){
	}
	
	public CompanyResult(String doc, String n, String r){
		this.DocumentName = doc;
		this.Name = n;
		this.Rule = r;
	}

	public String toString(){
		
		return "Result: Company " + this.Name + " in " + this.DocumentName + " by " + this.Rule;
	}
	
}
