package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * One document per extracted company name, keyed by the document it came from and the rule that
 * matched it.
 */
@ResultObject(DocumentName = "CompanyResult")
public class CompanyResult {
    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Name;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Rule;

    /** Empty constructor */
    public CompanyResult(){ }

    /**
     * Constructor
     *
     * @param n name of the company
     * @param doc name of the document
     * @param r company rule used
     */
    public CompanyResult(String doc, String n, String r) {
        this.DocumentName = doc;
        this.Name = n;
        this.Rule = r;
    }
}
