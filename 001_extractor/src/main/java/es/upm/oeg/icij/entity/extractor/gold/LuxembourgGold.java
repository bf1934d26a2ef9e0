package es.upm.oeg.icij.entity.extractor.gold;

public class LuxembourgGold{
	
	public String documentName;
	public String companies;
	public String countries;
	public String number;
	public String year;
	
	/**
	 * Columns from the row: id 0, company in progress 2, year 3, country 4, companies 5, document
	 * 12. A missing url or company cell reads as an empty one.
	 */
	public LuxembourgGold(String num, String company, String year, String country, String url, String supportCompany){
		if(url == null)
			url = "";
		if(company == null)
			company = "";
		// Rewrites https to http so document names match one form.
		if(url.contains("https"))
			url = url.replace("https", "http");
		
		documentName = url;
		if(company.contains("Name in progress"))
			companies = supportCompany;
		else
			companies = cleanCompanies(company);
		
		countries = country;
		this.year = year;
		this.number = num;
	}
	
	public LuxembourgGold() {
	}

	//keeps the part of each company before " S." (e.g. legal form suffix)
	public String cleanCompanies(String companies){
		String[] comp = companies.split(";");
		String res = "";
		for(String c : comp){
			String myc = c.split(" S\\.")[0];
			myc = myc.trim();		
			res += myc + ";";
		}
		return res;
	}

	public String toString(){
		
		return "GoldStandard Document " + this.documentName + ": " + this.companies +  " - " + this.countries;
	}
	
}
