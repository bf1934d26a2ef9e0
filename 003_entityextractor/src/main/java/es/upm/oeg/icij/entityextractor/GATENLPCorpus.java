package es.upm.oeg.icij.entityextractor;

import gate.Corpus;
import gate.Document;
import gate.Factory;
import gate.creole.ResourceInstantiationException;

/**
 * Wraps one GATE corpus, which stays allocated until deleteCorpus is called.
 */
public class GATENLPCorpus {

	private final Corpus CorpusIntance;

	/* Create a new corpus */
	public GATENLPCorpus(String name) throws ResourceInstantiationException {
		CorpusIntance = Factory.newCorpus(name);
	}

	/* Adding document to the corpus */
	public boolean add(GATENLPDocument Doc) {

		return CorpusIntance.add(Doc.getDocumentIntance());
	}

	/* Getting document by name */
	public Document getDocument(String DocumentName) {
		for (int i = 0; i < CorpusIntance.size(); i++) {
			// This is a linear scan where the first document with that name wins; it returns null
			// if there is none, and the name must not be null.
			if (DocumentName.equals(CorpusIntance.getDocumentName(i))) {
				return CorpusIntance.get(i);
			}
		}
		return null;
	}

	/* Getting document by position */
	public Document getDocument(int index) {
		return CorpusIntance.get(index);
	}

	/* Getting the instance of the corpus */
	public Corpus getCorpus() {
		return CorpusIntance;
	}

	/* Frees the memory EXCLUSIVELY used */
	public void deleteCorpus() {
		Factory.deleteResource(CorpusIntance);
	}

}
