/*
 * Pins the two static evaluations: companies match within Levenshtein distance three and countries
 * only exactly, ignoring order and surrounding spaces, with the verdicts perfect, partiallycorrect
 * and failed.
 */
package es.upm.oeg.icij.entity.extractor.evaluation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EvaluationTest {

	@Test
	public void companiesMatchWithinLevenshteinDistanceThree() {
		// Acme S.A. is two deletions from Acme SA, and the space before Beta Ltd must not count.
		assertEquals("perfect", CompanyEvaluation.evaluate("Acme S.A.;Beta Ltd", "Acme SA; Beta Ltd"));
		// Acme Holdings becomes Acme Holdi by deleting three letters, so it matches; Acme Hold
		// needs four deletions and fails.
		assertEquals("perfect", CompanyEvaluation.evaluate("Acme Holdings", "Acme Holdi"));
		assertEquals("failed", CompanyEvaluation.evaluate("Acme Holdings", "Acme Hold"));
		assertEquals("partiallycorrect", CompanyEvaluation.evaluate("Acme;Beta Ltd", "Acme;Gamma Corp"));
		// each gold company is found once, however often the results repeat it
		assertEquals("partiallycorrect", CompanyEvaluation.evaluate("Acme;Beta Ltd", "Acme;Acme SA"));
	}

	@Test
	public void countriesMatchExactly() {
		assertEquals("perfect", CountryEvaluation.evaluate("Luxembourg;Ireland", "Ireland; Luxembourg"));
		// Irland is one edit from Ireland, but countries need equality, so only Luxembourg is
		// found.
		assertEquals("partiallycorrect", CountryEvaluation.evaluate("Luxembourg;Ireland", "Luxembourg;Irland"));
		assertEquals("failed", CountryEvaluation.evaluate("Luxembourg", "Luxemburg"));
		// The repeated Luxembourg covers one gold country, not two.
		assertEquals("partiallycorrect", CountryEvaluation.evaluate("Luxembourg;Ireland", "Luxembourg;Luxembourg"));
		// a gold entry of two letters is neither matched nor counted
		assertEquals("perfect", CountryEvaluation.evaluate("Luxembourg;UK", "Luxembourg;UK"));
	}
}
