package es.upm.oeg.icij.entity.extractor.evaluation;

import java.util.HashSet;

/**
 * 
 * This class manages the Evaluation of a country
 * 
 * 
 */
public class CountryEvaluation {

	
	/**
	 * Exact matching after trimming, unlike the fuzzy company comparison. Gold entries of two
	 * characters or fewer are left out of the lookup and of the count; each gold entry counts once.
	 */
	public static Object evaluate(Object Gold, Object Data){

		String goldString = (String) Gold;
		String dataString = (String) Data;
		
		String[] goldarray = goldString.split(";");
		String[] resarray = dataString.split(";");
		
		HashSet <String> set = new HashSet <String>();
		
		for (String s : goldarray)
            if(s.length()>2)
            	set.add(s.trim());
		
		int totalgold = set.size();
		int failed = 0;
		int correct = 0;		
		
		for(String s : resarray){
			if(set.remove(s.trim()))
				correct++;
			else
				failed++;
		}
		
		
		if(correct >= totalgold)
			return "perfect";

		if(correct == 0)
			return "failed";
		return "partiallycorrect";
	}
}
