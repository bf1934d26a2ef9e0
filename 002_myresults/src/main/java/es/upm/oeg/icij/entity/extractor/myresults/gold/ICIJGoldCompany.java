/*
 * Holds one company gold-standard record keyed by documentName, with client and company flagged
 * conditional (2 and 1) in their tulio annotations. The constructor strips the first character off
 * the document name, and cleanCompanies works only on its argument.
 */
package es.upm.oeg.icij.entity.extractor.myresults.gold;

import com.pablocalleja.tulio.goldstandard.GoldField;
import com.pablocalleja.tulio.goldstandard.GoldIdentifier;
import com.pablocalleja.tulio.goldstandard.GoldObject;

@GoldObject(DocumentName = "goldcompany")
public class ICIJGoldCompany {

	@GoldIdentifier(IndexType = "not_analyzed", ElasticType = "string")
	public String documentName;
	@GoldField(isConditional = true, conditional = 2, IndexType = "not_analyzed", ElasticType = "string")
	public String client;
	@GoldField(isConditional = true, conditional = 1, IndexType = "not_analyzed", ElasticType = "string")
	public String company;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String address;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String reference;

	/***
	 * Constructor
	 *
	 * @param docname
	 * @param client
	 * @param company
	 * @param address
	 * @param reference
	 */
	public ICIJGoldCompany(String docname, String client, String company, String address, String reference) {
		// Drops the first character, so 'xdoc' becomes 'doc'; an empty docname makes substring
		// throw StringIndexOutOfBoundsException.
		this.documentName = docname.substring(1);
		this.client = client;
		this.company = company;
		this.address = address;
		this.reference = reference;
	}

	/** Empty constructor */
	public ICIJGoldCompany() {
	}


	public String cleanCompanies(String companies) {
		String[] comp = companies.split(";");
		String res = "";
		for (String c : comp) {
			// The escaped dot matches a literal period, and an entry with no ' S.' is kept whole,
			// only trimmed.
			String myc = c.split(" S\\.")[0].trim();
			res += myc + ";";
		}
		return res;
	}
}
