package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * Class to store the results of the extended annotation of telephones in Tulio
 */
@ResultObject(DocumentName = "TelephoneExtendedResult")
public class TelephoneExtendedResult {
	
    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String TelephoneExtended;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String TelephoneExtendedRule;

    /**
     * Empty constructor
     */
    public TelephoneExtendedResult() { }

    /**
     * Constructor
     *
     * @param doc name of the document
     * @param t telephone found
     * @param rule rule followed for the phone
     */
    public TelephoneExtendedResult(String doc, String t, String rule) {
        this.DocumentName = doc;
        this.TelephoneExtended = t;
        this.TelephoneExtendedRule = rule;
    }
}
