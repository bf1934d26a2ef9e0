package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * Class for storing the results of the telephone annotation in GATE in a Tulio Server based on Elasticsearch
 */
@ResultObject(DocumentName = "TelephoneResult")
public class TelephoneResult {
	
    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Telephone;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String TelephoneRule;

    /***
     * Empty constructor
     */
    public TelephoneResult() {}

    /**
     * Constructor
     *
     * @param doc name of the document
     * @param t phone name
     * @param rule phone rule
     */
    public TelephoneResult(String doc, String t, String rule) {
        this.DocumentName = doc;
        this.Telephone = t;
        this.TelephoneRule = rule;
    }
}
