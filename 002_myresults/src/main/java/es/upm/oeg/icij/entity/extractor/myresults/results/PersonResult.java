package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * One document per extracted person name, with the rule that matched it.
 */
@ResultObject(DocumentName = "PersonResult")
public class PersonResult {

    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String DocumentName;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Name;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Rule;

    /** Empty constructor */
    public PersonResult(){ }

    /**
     * Constructor
     *
     * @param doc name of the document
     * @param n name of the person
     * @param r person rule use
     */
    public PersonResult(String doc, String n, String r) {
        this.DocumentName = doc;
        this.Name = n;
        this.Rule = r;

    }
}
