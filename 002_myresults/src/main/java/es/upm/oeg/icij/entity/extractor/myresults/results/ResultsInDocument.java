/*
 * Gathers everything extracted from one document into a single tulio result object: CompanyID
 * identifies it, CompaniesNames and Countries are the conditional fields (1 and 2), and the rest
 * are plain strings. toString flattens it into one ';'-separated line.
 */
package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultField;
import com.pablocalleja.tulio.results.ResultIdentifier;
import com.pablocalleja.tulio.results.ResultObject;

/**
 * Class annotated as Result Object in order to store the results of a document using Tulio
 */
@ResultObject
public class ResultsInDocument {

    @ResultIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String CompanyID;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String FilePath;
    @ResultField(isConditional = true, conditional = 1, IndexType = "not_analyzed", ElasticType = "string")
    public String CompaniesNames;
    @ResultField(isConditional = true, conditional = 2, IndexType = "not_analyzed", ElasticType = "string")
    public String Countries;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Telephones;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Persons;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Emails;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String TelephonesExtended;
    @ResultField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String Streets;

    /**
     * telephonesExtended comes right after telephones here, before persons, emails and streets,
     * which differs from the field declarations; all values are stored unchanged.
     */
    public ResultsInDocument(String id, String filepath, String companies, String countries, String telephones,
                             String telephonesExtended, String persons, String emails, String streets) {
        this.CompanyID = id;
        this.FilePath = filepath;
        this.CompaniesNames = companies;
        this.Countries = countries;
        this.Telephones = telephones;
        this.TelephonesExtended = telephonesExtended;
        this.Persons = persons;
        this.Emails = emails;
        this.Streets = streets;
    }

    /** Empty constructor */
    public ResultsInDocument() {
    }

    @Override
    public String toString() {
        // CompanyID is left out, the rest join with ';' in constructor order, a null field prints
        // as 'null', and the line ends with a space and a newline: FilePath 'a.pdf',
        // CompaniesNames 'X' and all else null give 'a.pdf;X;null;null;null;null;null;null \n'.
        return this.FilePath + ";" + this.CompaniesNames + ";" + this.Countries + ";" + this.Telephones + ";" + this.TelephonesExtended + ";" + this.Persons + ";" + this.Emails + ";" + this.Streets + " \n";

    }
}
