/*
 * Holds one company gold-standard record in public string fields; annotations from the tulio
 * goldstandard package mark companyid as the identifier and give every field not_analyzed string
 * index settings. cleanCompanies reads no field and works only on its argument.
 */
package es.upm.oeg.icij.entity.extractor.myresults.gold;

import com.pablocalleja.tulio.goldstandard.GoldField;
import com.pablocalleja.tulio.goldstandard.GoldIdentifier;
import com.pablocalleja.tulio.goldstandard.GoldObject;

@GoldObject(DocumentName = "companygoldstandard")
public class CompanyGoldstandard {

	@GoldIdentifier(IndexType = "not_analyzed", ElasticType = "string")
	public String companyid;
	/**
	 * Only client and companyname carry isConditional = true, numbered 2 and 1.
	 */
	@GoldField(isConditional = true, conditional = 2, IndexType = "not_analyzed", ElasticType = "string")
	public String client;
	@GoldField(isConditional = true, conditional = 1, IndexType = "not_analyzed", ElasticType = "string")
	public String companyname;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String address;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String filepath;
	@GoldField(isConditional = false, IndexType = "not_analyzed", ElasticType = "string")
	public String coutnry;
	/***
	 * Constructor
	 *
	 * @param companyid
	 * @param client
	 * @param company
	 * @param country
	 * @param address
	 * @param filepath
	 */
	public CompanyGoldstandard(String companyid, String client, String company, String country, String address, String filepath) {
		// The fourth argument, country, is stored in coutnry.
		this.companyid = companyid;
		this.client = client;
		this.companyname = company;
		this.address = address;
		this.filepath = filepath;
		this.coutnry = country;
	}

	/** Empty constructor */
	public CompanyGoldstandard() {
	}


	/**
	 * Cuts each ';'-separated entry at its first ' S.', trims it and adds a ';' after every entry,
	 * so 'Alpha S.A.;Beta Ltd' gives 'Alpha;Beta Ltd;'.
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
