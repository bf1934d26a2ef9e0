package es.upm.oeg.icij.entityextractor;

import gate.util.GateException;

import java.io.File;
import java.io.IOException;

/**
 * Factory to handle the GATE pipelines
 *
 */
public enum GATENLPFactory {

	INSTANCE;

	/**
	 * The first create builds this root application, and later calls hand out duplicates of its
	 * pipeline.
	 */
	private static volatile GATENLPApplication ROOT_INSTANCE = null;

	/**
	 * Creates new GATENLPApplication object.
	 * 
	 * @param resFolder Directory with NLP GATE resources
	 * @return ready to use GATEApplication instance
	 * @throws IOException
	 * @throws GateException
	 */
	public static synchronized GATENLPApplication create(File resFolder) throws IOException, GateException {
		if (ROOT_INSTANCE != null) {
			// The resFolder argument is ignored here, and the result may be null if duplication
			// fails.
			return ROOT_INSTANCE.duplicate();
		} else {
			ROOT_INSTANCE = new GATENLPApplication(resFolder);
			return ROOT_INSTANCE;
		}
	}

	/**
	 * Cleanup consumed resources.
	 */
	public static synchronized void release() {
		if (ROOT_INSTANCE != null) {
			// Only the root is cleaned; duplicates handed out must be cleaned by their callers.
			ROOT_INSTANCE.cleanApplication();
			ROOT_INSTANCE = null;
		}
	}

}
