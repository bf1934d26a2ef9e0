/*
 * Shows that CompanyNameEvaluation keeps its verdict between calls until initEvaluation resets it.
 */
package es.upm.oeg.icij.entity.extractor.myresults.evaluation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CompanyNameEvaluationTest {

    @Test
    public void oneNameWithinDistanceThreeIsCorrectUntilTheNextEvaluation() {
        CompanyNameEvaluation evaluation = new CompanyNameEvaluation("test");

        // ACME HOLD is four deletions from ACME HOLDINGS and gives false, and ACME HOLDI is three
        // deletions and gives correct.
        assertEquals("false", evaluation.evaluate("ACME HOLDINGS", "OTHER CORP | ACME HOLD"));
        assertEquals("correct", evaluation.evaluate("ACME HOLDINGS", "OTHER CORP | ACME HOLDI"));
        // Once correct, a call that does not match returns null, and the stored verdict stays
        // correct.
        assertNull(evaluation.evaluate("ACME HOLDINGS", "OTHER CORP"));
        assertEquals("correct", evaluation.getEvaluationResult());

        evaluation.initEvaluation();
        assertEquals("false", evaluation.evaluate("ACME HOLDINGS", "OTHER CORP"));
    }
}
