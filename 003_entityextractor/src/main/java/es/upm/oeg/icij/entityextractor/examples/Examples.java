package es.upm.oeg.icij.entityextractor.examples;

import es.upm.oeg.icij.entityextractor.GATENLPApplication;
import es.upm.oeg.icij.entityextractor.GATENLPDocument;
import es.upm.oeg.icij.entityextractor.GATENLPFactory;

import gate.Annotation;
import gate.creole.ResourceInstantiationException;
import gate.util.GateException;
import gate.util.OffsetComparator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

public class Examples {
	static final Logger logger = Logger.getLogger(Examples.class);

	public static void main(String[] args) throws IOException, ResourceInstantiationException, GateException,
			InterruptedException {

// This is the directory of the files
		String FilesDirectory = args.length > 0 ? args[0] : "C:\\ICIJ\\Projects\\ProjectICIJTest2\\test";

// How many documents we want to process in this example (to make it faster)
		int numberOfDocuments = 1000;
// Load the files to annotate
		File dir = new File(FilesDirectory);
		List<GATENLPDocument> list = new ArrayList();

		int a = 0;
		// Files are taken in whatever order listFiles returns, and are named text0, text1 and so
		// on.
		for (File f : dir.listFiles()) {
			GATENLPDocument doc1 = new GATENLPDocument("text" + a++, f);
			list.add(doc1);
			// The counter is already incremented in the name expression, so the loop stops after
			// exactly numberOfDocuments files.
			if (a == numberOfDocuments) {
				break;
			}
		}

// Directory of the resources of GATE
		String ResourcesDirectory = args.length > 1 ? args[1] : "C:\\ICIJ\\Projects\\entity-extractor\\resources";

//Example 1: Re-use the NLP pipeline in all documents
		example1(list, ResourcesDirectory);

		// This works after cleanDocument only because storeAnnotationSet kept the annotations.
		if (!list.isEmpty()) {
			readAnnotationsOfDocument(list.get(0));
		}
	}

//Example1
	public static void example1(List<GATENLPDocument> list, String ResourcesDirectory)
			throws IOException, ResourceInstantiationException, GateException, InterruptedException {
		int numberOfDocuments = list.size();
		File ResourcesFolder = new File(ResourcesDirectory);
		GATENLPApplication Gateapplication = GATENLPFactory.create(ResourcesFolder);

		for (int i = 0; i < numberOfDocuments; i++) {
			GATENLPDocument doc = list.get(i);
			Gateapplication.annotate(doc);
			System.out.println("Processing" + doc.getDocumentName());
			// Storing has to come before cleaning, because cleanDocument deletes the GATE
			// document.
			doc.storeAnnotationSet();
			doc.cleanDocument();

		}
		Gateapplication.cleanApplication();

	}

//Example2: Create a NLP pipeline for each document
	public static void example2(List<GATENLPDocument> list, String ResourcesDirectory)
			throws IOException, ResourceInstantiationException, GateException, InterruptedException {
		int numberOfDocuments = list.size();
		File ResourcesFolder = new File(ResourcesDirectory);

		for (int i = 0; i < numberOfDocuments; i++) {
			GATENLPDocument doc = list.get(i);
			// After the first pass, the factory returns a duplicate of the first pipeline instead
			// of loading the resources again.
			GATENLPApplication Gateapplication = GATENLPFactory.create(ResourcesFolder);
			Gateapplication.annotate(doc);
			System.out.println("Processing" + doc.getDocumentName());
			doc.storeAnnotationSet();
			doc.cleanDocument();
			Gateapplication.cleanApplication();
		}
	}

	public static void readAnnotationsOfDocument(GATENLPDocument doc) {
/* Get the name entity annotations of an text (already annotated) */
		List<Annotation> EntityList = new ArrayList(doc.getAnnotationSet().get("Person"));
		logger.info(EntityList.size());
//Sort by the annotation begin point
		Collections.sort(EntityList, new OffsetComparator());
		for (Annotation annot : EntityList) {
			// Every annotation is expected to carry a "string" feature.
			logger.info(annot.getFeatures().get("string").toString() + " " + annot.getStartNode().getOffset()
					+ " " + annot.getEndNode().getOffset() + " " + annot.getType());
		}
		EntityList = new ArrayList(doc.getAnnotationSet().get("Company"));
		System.out.println(EntityList.size());
//Sort by the annotation begin point
		Collections.sort(EntityList, new OffsetComparator());
		for (Annotation annot : EntityList) {
			logger.info(annot.getFeatures().get("string").toString() + " " + annot.getStartNode().getOffset()
					+ " " + annot.getEndNode().getOffset() + " " + annot.getType());
		}

	}

}
