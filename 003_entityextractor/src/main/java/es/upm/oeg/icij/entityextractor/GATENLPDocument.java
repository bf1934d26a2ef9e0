package es.upm.oeg.icij.entityextractor;

import gate.AnnotationSet;
import gate.Document;
import gate.Factory;
import gate.creole.AbstractResource;
import gate.creole.ResourceInstantiationException;

import java.io.File;
import java.net.MalformedURLException;

import org.apache.log4j.Logger;

/**
 * Holds a name plus either text or a file; the GATE document exists only between
 * createGateDocument and cleanDocument, while the stored annotation set outlives it.
 */
public class GATENLPDocument {
	private String DocumentName;
	private Document DocumentIntance = null;
	private File OriginalFile = null;
	private String OriginalText;
	private AnnotationSet DocumentAnnotationSet;

	static final Logger logger = Logger.getLogger(GATENLPDocument.class);

	/*
	 * For each document to create we must provided a String with the content of the document (OriginalText)
	 */
	public GATENLPDocument(String DocName, String DocText) throws ResourceInstantiationException {
		OriginalText = DocText;
		DocumentName = DocName;
	}

	/*
	 * Creating the document from a file
	 */
	public GATENLPDocument(String DocName, File file) throws ResourceInstantiationException, MalformedURLException {
		OriginalFile = file;
		DocumentName = DocName;
	}

	/* Getting the name of the document */
	public String getDocumentName (){
		return DocumentName;
	}

	/*
	 * Create the document in GATE framework is a separate method and is created lazy
	 */
	public void createGateDocument() throws ResourceInstantiationException, MalformedURLException {
		// When a file was given it takes precedence over the text.
		if (OriginalFile != null) {
			DocumentIntance = Factory.newDocument(OriginalFile.toURI().toURL());
			DocumentIntance.setName(DocumentName);
		} else {
			DocumentIntance = Factory.newDocument(OriginalText);
			DocumentIntance.setName(DocumentName);

		}
	}

	/* Get a reference of the intance Gate document */
	public Document getDocumentIntance() {
		return DocumentIntance;
	}

	/* Get a specific annotation set of the document */
	public AnnotationSet getAnnotationSet(String name) {
		// Stays null until storeAnnotationSet has run.
		if (DocumentAnnotationSet == null){
			return null;
		}
		// Selects annotations of the given type, for example "Person", from the stored set; it
		// does not look up a named annotation set.
		return DocumentAnnotationSet.get(name);
	}

	/* Get a specific the full annotation set of the document */
	public AnnotationSet getAnnotationSet() {
		if (DocumentAnnotationSet == null){
			return null;
		}
		return DocumentAnnotationSet;
	}

	/* Free the memory used by Gate for this document. */
	public void cleanDocument() {
		logger.debug("Cleaning document: " + DocumentName);
		
		// Requires createGateDocument to have run; afterwards the document is null, so a second
		// call fails.
		getDocumentIntance().getAnnotations().clear();

		Factory.deleteResource(DocumentIntance);
		DocumentIntance = null;
		AbstractResource.flushBeanInfoCache();
	}

	public void storeAnnotationSet() {
		logger.debug("Storing document annotations: " + DocumentName);
		// Must run after annotation and before cleanDocument, and it stores only the default
		// annotation set.
		DocumentAnnotationSet = Factory.createImmutableAnnotationSet(null, getDocumentIntance().getAnnotations());
	}

}
