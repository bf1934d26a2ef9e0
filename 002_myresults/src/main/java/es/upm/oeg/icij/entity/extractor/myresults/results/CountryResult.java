package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * One document per extracted country, with the rule that produced it.
 */
@ResultObject(DocumentName = "CountryResult")
public class CountryResult {

    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Name;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Rule;

    /** Empty constructor */
    public CountryResult(){

    }

    /***
     * Constructor
     *
     * @param n name of the country
     * @param doc name of the document
     * @param r rule used for country
     */
    public CountryResult(String doc, String n, String r) {
        this.DocumentName = doc;
        this.Name = n;
        this.Rule = r;
    }
}
