package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * Annotated object for creating a street result in a Tulio server
 */
@ResultObject(DocumentName = "StreetResult")
public class StreetResult {
    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Street;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String StreetRule;

    /**
     * Empty constructor
     */
    public StreetResult() {
    }

    /**
     * Constructor
     *
     * @param doc name of the document
     * @param t street name
     * @param r street rule
     */
    public StreetResult(String doc, String t, String r) {
        this.DocumentName = doc;
        this.Street = t;
        this.StreetRule = r;
    }
}
