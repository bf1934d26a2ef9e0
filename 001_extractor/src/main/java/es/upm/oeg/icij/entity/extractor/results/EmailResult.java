/*
 * Holds one email address found in a document; unlike the other results, it records no rule.
 */
package es.upm.oeg.icij.entity.extractor.results;

/**
 *
 * This class represents an Email Result
 */
public class EmailResult {

	public String DocumentName;
	public String Email;
	
	public EmailResult(){
	}
	
	public EmailResult(String doc, String e){
		this.DocumentName = doc;
		this.Email = e;
	}

	public String toString(){
		
		return "Result: Email " + this.Email + " in " + this.DocumentName;
	}
	
}
