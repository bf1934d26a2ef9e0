package es.upm.oeg.icij.entity.extractor.myresults.gold;

import com.pablocalleja.tulio.goldstandard.GoldField;
import com.pablocalleja.tulio.goldstandard.GoldIdentifier;
import com.pablocalleja.tulio.goldstandard.GoldObject;

/**
 * No DocumentName is given, unlike the other gold classes.
 */
@GoldObject
public class LuxembourgGold {
    @GoldIdentifier(IndexType = "not_analyzed", ElasticType = "string")
    public String documentName;
    @GoldField(isConditional = true, conditional = 1, IndexType = "not_analyzed", ElasticType = "string")
    public String companies;
    @GoldField(isConditional = true, conditional = 2, IndexType = "not_analyzed", ElasticType = "string")
    public String countries;
    @GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String number;
    @GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
    public String year;

    /***
     * Constructor
     * @param num
     * @param company
     * @param year
     * @param country
     * @param url
     * @param supportCompany
     */
    public LuxembourgGold(String num, String company, String year, String country, String url, String supportCompany) {
        // A missing url or company cell reads as an empty one.
        if (url == null)
            url = "";
        if (company == null)
            company = "";
        // https is rewritten to http, so the same document gets one identifier whichever scheme
        // the sheet used.
        if (url.contains("https"))
            url = url.replace("https","http");
        this.documentName = url;
        // Placeholder company names are replaced by supportCompany as it stands, with no cleanup.
        // For example, "Name in progress" uses column 2 of the sheet.
        if (company.contains("Name in progress")) {
            this.companies = supportCompany;
        }
        else {
            this.companies = cleanCompanies(company);
        }
        this.countries = country;
        this.year = year;
        this.number = num;
    }

    /** Empty constructor */
    public LuxembourgGold() {
    }


    /**
     * "Foo S.A.;Bar S.C.A." gives "Foo;Bar;". The result always ends with ";".
     */
    public String cleanCompanies(String companies) {
        String[] comp = companies.split(";");
        String res = "";
        for (String c : comp) {
            String myc = c.split(" S\\.")[0].trim();
            res += myc + ";";
        }
        return res;
    }
}
