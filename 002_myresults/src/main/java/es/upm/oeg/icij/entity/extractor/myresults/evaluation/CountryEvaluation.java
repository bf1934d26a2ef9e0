package es.upm.oeg.icij.entity.extractor.myresults.evaluation;

import com.pablocalleja.tulio.statistics.Evaluation;

import java.util.HashSet;

/**
 * Compares semicolon-separated country lists. Gold entries of 2 characters or fewer are left out
 * of the lookup set and of totalgold.
 */
public class CountryEvaluation implements Evaluation {

    private static final String EvaluationName = "companynamesevaluation";

    public CountryEvaluation(String name) {

    }

    public Object evaluate(Object Gold, Object Data) {
        String goldString = (String) Gold;
        String dataString = (String) Data;
        String[] goldarray = goldString.split(";");

        String[] resarray = dataString.split(";");

        HashSet<String> set = new HashSet<>();

        for (String s : goldarray) {    
            if(s.length()>2){
            set.add(s.trim());
            }
        }

        // Each gold entry is taken out of the set when matched, so a result list "Spain;Spain"
        // against a gold list "Spain;France" gives correct=1 and therefore "partiallycorrect".
        int totalgold = set.size();
        int failed = 0;
        int correct = 0;
        for (String s : resarray) {
            if (set.remove(s.trim())) {
                correct++;
            } else {
                failed++;
            }
                
        }
        if (correct >= totalgold) {
            return "perfect";
        } else {
            if (correct == 0) {
                return "failed";
            } else {
                return "partiallycorrect";
            }

        }
    }

    public int getIdentifier() {
        return 0;
    }

    public String getName() {
        return "";
    }

    public String getResultFieldToEvaluation() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getGoldFieldToEvaluation() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public String getEvaluationResult() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void initEvaluation() {

    }

};
