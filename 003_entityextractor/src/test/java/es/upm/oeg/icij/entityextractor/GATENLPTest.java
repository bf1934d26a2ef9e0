/*
 * Runs the GATE wrapper classes on one sentence that holds two persons and two companies. It
 * covers the example pipelines, a document that keeps its annotations after its GATE instance is
 * dropped, the failure for null text, corpus lookup and the factory's release. Entities are
 * compared as their string plus start and end offsets, in text order.
 */
package es.upm.oeg.icij.entityextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import es.upm.oeg.icij.entityextractor.examples.Examples;

import gate.Annotation;
import gate.creole.ResourceInstantiationException;
import gate.util.OffsetComparator;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** GATE is initialised once per JVM, from the first resources folder: all tests share it. */
public class GATENLPTest {

	/**
	 * A relative folder, so the tests must run from the directory that holds it.
	 */
	static final String RESOURCES = "resources";
	static final String TEXT = "Mr John Smith met Dr. Ann Lee, of Example Holdings S.à r.l., and ACME TRADING Ltd.";

	/**
	 * Copies the annotation set so it can be sorted by offset; each entry is the string feature,
	 * start and end, for example Mr John Smith 0 13. A null set makes the ArrayList constructor
	 * throw NullPointerException.
	 */
	static List<String> entities(GATENLPDocument doc, String type) {
		List<Annotation> annotations = new ArrayList<Annotation>(doc.getAnnotationSet(type));
		annotations.sort(new OffsetComparator());
		List<String> entities = new ArrayList<String>();
		for (Annotation annotation : annotations) {
			entities.add(annotation.getFeatures().get("string") + " " + annotation.getStartNode().getOffset() + " "
					+ annotation.getEndNode().getOffset());
		}
		return entities;
	}

	static void assertEntities(GATENLPDocument doc) {
		assertEquals(Arrays.asList("Mr John Smith 0 13", "Dr. Ann Lee 18 29"), entities(doc, "Person"));
		// Offsets count characters, so the à counts as one: Example Holdings S.à r.l. is 25
		// characters, from 34 to 59.
		assertEquals(Arrays.asList("Example Holdings S.à r.l. 34 59", "ACME TRADING Ltd 65 81"), entities(doc, "Company"));
	}

	@Test
	public void example1AnnotatesFilesWithOnePipeline() throws Exception {
		File file = File.createTempFile("letter", ".txt");
		// Written as UTF-8 so the à survives, and the document read from the file must give the
		// same offsets as the plain text.
		Files.write(file.toPath(), TEXT.getBytes("UTF-8"));
		List<GATENLPDocument> list = Arrays.asList(new GATENLPDocument("text0", file));

		Examples.example1(list, RESOURCES);

		assertEntities(list.get(0));
		// Only checks that reading the annotations back does not throw.
		Examples.readAnnotationsOfDocument(list.get(0));
	}

	@Test
	public void example2AnnotatesEachDocumentWithAPipelineOfTheFactory() throws Exception {
		List<GATENLPDocument> list = Arrays.asList(new GATENLPDocument("a", TEXT), new GATENLPDocument("b", TEXT));

		Examples.example2(list, RESOURCES);

		assertEntities(list.get(0));
		assertEntities(list.get(1));
		// Each create call is expected to return a new application.
		assertNotSame(GATENLPFactory.create(new File(RESOURCES)), GATENLPFactory.create(new File(RESOURCES)));
	}

	@Test
	public void annotatedTextKeepsItsAnnotationsAfterCleaning() throws Exception {
		GATENLPDocument doc = new GATENLPDocument("text", TEXT);

		GATENLPFactory.create(new File(RESOURCES)).annotate(doc);
		// Right after annotate the set is still null; storeAnnotationSet must copy it before
		// cleanDocument drops the GATE document.
		assertNull(doc.getAnnotationSet("Person"));
		doc.storeAnnotationSet();
		doc.cleanDocument();

		assertNull(doc.getDocumentIntance());
		assertEntities(doc);
	}

	@Test(expected = ResourceInstantiationException.class)
	public void annotateHandsOnTheFailureToCreateTheDocument() throws Exception {
		// A null text is expected to pass the exception from document creation out through
		// annotate.
		GATENLPFactory.create(new File(RESOURCES)).annotate(new GATENLPDocument("no text", (String) null));
	}

	@Test
	public void corpusFindsItsDocumentsByNameAndPosition() throws Exception {
		// Called only so that GATE is initialised before documents are created.
		GATENLPFactory.create(new File(RESOURCES));
		GATENLPDocument first = new GATENLPDocument("first", "One.");
		GATENLPDocument second = new GATENLPDocument("second", "Two.");
		// The GATE documents must exist before add, since the corpus is expected to hand back
		// these same instances.
		first.createGateDocument();
		second.createGateDocument();
		GATENLPCorpus corpus = new GATENLPCorpus("corpus");
		corpus.add(first);
		corpus.add(second);

		assertEquals(second.getDocumentIntance(), corpus.getDocument("second"));
		assertEquals(first.getDocumentIntance(), corpus.getDocument(0));
		// An unknown name gives null.
		assertNull(corpus.getDocument("third"));
		corpus.deleteCorpus();
	}

	@Test
	public void releaseLetsTheFactoryBuildANewPipeline() throws Exception {
		GATENLPApplication before = GATENLPFactory.create(new File(RESOURCES));
		// After release, the next create is expected to build a new application that still
		// annotates correctly.
		GATENLPFactory.release();
		GATENLPApplication after = GATENLPFactory.create(new File(RESOURCES));
		GATENLPDocument doc = new GATENLPDocument("text", TEXT);

		after.annotate(doc);
		doc.storeAnnotationSet();
		doc.cleanDocument();

		assertNotSame(before, after);
		assertEntities(doc);
	}
}
