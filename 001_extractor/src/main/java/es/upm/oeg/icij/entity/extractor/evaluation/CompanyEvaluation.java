package es.upm.oeg.icij.entity.extractor.evaluation;

import java.util.HashSet;
import java.util.Iterator;

/**
 * 
 * This class manages the Evaluation of a company
 * 
 * 
 */
public class CompanyEvaluation {

	
	/**
	 * Both arguments must be ';'-separated Strings. Returns "perfect" when the correct count
	 * reaches the gold count, "failed" when nothing matches, and "partiallycorrect" otherwise.
	 */
	public static Object evaluate(Object Gold, Object Data){

		String gold = (String) Gold;
		String res = (String) Data;
		
		String[] goldarray = gold.split(";");
		String[] resarray = res.split(";");
		
		HashSet <String> GoldSet = new HashSet <String>();
		for (String s : goldarray)
            GoldSet.add(s.trim());
		
		// Counts distinct gold entries; compare takes out each gold entry it matches, so a
		// repeated result is not counted twice.
		int totalgold = GoldSet.size();
		int failed = 0;
		int correct = 0;		
		
		for(String s : resarray){
			if(compare(GoldSet, s))
				correct++;
			else
				failed++;
		}
		
		
		if(correct >= totalgold)
			return "perfect";
		
		if(correct >= totalgold)
			return "perfect";
		if(correct == 0)
			return "failed";
		return "partiallycorrect";
	}
	
	//true if some gold entry is within a Levenshtein distance below 4 of the test string;
	//that entry is removed from the set
	private static boolean compare(HashSet<String> set, String test){
		Iterator<String> it = set.iterator();
	    while(it.hasNext()){
	    	String t = it.next();
	    	int val = LDistance.computeLevenshteinDistance(test, t);
	    	
	    	// Distance under 4 means, for example, "Acme SA" matches "Acme S.A."
	    	if(val<4){
	    		it.remove();
	    		return true;
	    	}
	    }
		
		return false;
	}
	
}
