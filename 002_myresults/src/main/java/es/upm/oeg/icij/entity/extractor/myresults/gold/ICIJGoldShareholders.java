/*
 * Holds one shareholder gold-standard record keyed by documentName; unlike the company record,
 * client is not conditional, while company and country are, numbered 1 and 2. The constructor
 * stores its arguments as given, with street going to address, and cleanCompanies only transforms
 * its argument.
 */
package es.upm.oeg.icij.entity.extractor.myresults.gold;

import com.pablocalleja.tulio.goldstandard.GoldField;
import com.pablocalleja.tulio.goldstandard.GoldIdentifier;
import com.pablocalleja.tulio.goldstandard.GoldObject;

@GoldObject(DocumentName = "goldshareholder")
public class ICIJGoldShareholders {

	@GoldIdentifier(IndexType = "not_analyzed", ElasticType = "string")
	public String documentName;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String client;
	@GoldField(isConditional = true, conditional = 1, IndexType = "not_analyzed", ElasticType = "string")
	public String company;
	@GoldField(isConditional = true, conditional = 2, IndexType = "not_analyzed", ElasticType = "string")
	public String country;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String address;

    /***
     * Constructor
     *
     * @param docname
     * @param shareholder
     * @param company
     * @param client
     * @param country
     * @param street
     */
    public ICIJGoldShareholders(String docname, String shareholder, String company, String client, String country, String street) {
        // Arguments are not in field order: client is the fourth, country the fifth and street the
        // sixth.
        this.documentName = docname;
        this.client = client;
        this.company = company;
        this.address = street;
        this.country = country;
    }

    /** Empty constructor */
    public ICIJGoldShareholders() {
    }


    /**
     * Empty input gives ';', because split returns one empty entry that still gets its separator.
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
