/*
 * Judges whether a gold company name appears among the extracted names and keeps the verdict in
 * result across calls. result starts as notevaluated and becomes correct or false in evaluate.
 * Once it is correct, further evaluate calls return null and leave it unchanged until
 * initEvaluation resets it.
 */
package es.upm.oeg.icij.entity.extractor.myresults.evaluation;

import com.pablocalleja.tulio.statistics.Evaluation;

import java.util.HashSet;
import java.util.Iterator;

public class CompanyNameEvaluation implements Evaluation {

    private static final String EvaluationName = "companynamesevaluation";

    private String result;

    public CompanyNameEvaluation(String name) {

        result = "notevaluated";

    }

    public int getIdentifier() {

        return 0;

    }
    @Override
    public Object evaluate(Object Gold, Object Data) {

        if (!result.equals("correct")) {

            String gold = (String) Gold;

            String res = (String) Data;

            // Data holds names separated by a vertical bar; for example A | B|A becomes the set
            // {A, B} after trimming and duplicate removal.
            String[] resarray = res.split("\\|");

            HashSet<String> ResSet = new HashSet<>();

            for (String s : resarray) {
                
                 ResSet.add(s.trim());
            }

           
            if (this.compare( ResSet, gold)) {
                result = "correct";
                return "correct";
                
            } else {
                result = "false";
                return "false";
            }
        } else {

            return null;
        }

    }

    private boolean compare(HashSet<String> set, String test) {
        Iterator<String> it = set.iterator();

        while (it.hasNext()) {
            String t = it.next();
            int val = LDistance.computeLevenshteinDistance(test, t);
            System.out.println(test+"  "+  t + " " + val);
            // A distance of 3 counts as a match and 4 does not; the first match ends the search,
            // and each comparison is printed to standard output.
            if (val < 4) {
                return true;

            }

        }

        return false;
    }

    @Override
    public String getName() {
        return this.EvaluationName;
    }

    @Override
    public String getResultFieldToEvaluation() {
        return "CompaniesNames";

    }
    @Override
    public String getGoldFieldToEvaluation() {
        return "companyname";
    }
    @Override
    public String getEvaluationResult() {

        return result;
    }

    @Override
    public void initEvaluation() {
        result = "notevaluated";
    }

};
