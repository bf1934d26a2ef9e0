/*
 * Records one email address found in a document, with annotations from the tulio results package
 * marking DocumentName as the identifier and Email as a non-conditional field.
 */
package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

@ResultObject(DocumentName = "EmailResult")
public class EmailResult {
	
    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Email;

    /***
     * Empty constructor
     */
    public EmailResult(){ }

    /***
     * Constructor
     * @param e email address
     * @param doc name of the document
     */
    public EmailResult(String doc, String e) {
        // The document name comes first, then the address.
        this.DocumentName= doc;
        this.Email = e;
    }
}
