package es.upm.oeg.icij.entityextractor;

import gate.Corpus;
import gate.Factory;
import gate.Gate;
import gate.Utils;
import gate.creole.AbstractResource;
import gate.creole.ResourceInstantiationException;
import gate.creole.SerialAnalyserController;
import gate.creole.Transducer;
import gate.creole.gazetteer.DefaultGazetteer;
import gate.creole.splitter.SentenceSplitter;
import gate.creole.tokeniser.SimpleTokeniser;
import gate.fsm.FSMInstance;
import gate.util.GateException;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Application to annotate a single Gate Document.
 *
 */
public class GATENLPApplication {

	// Log
	private static final Logger LOGGER = Logger.getLogger(GATENLPApplication.class);

	// Resources folder
	private File ResourcesFolder;

	// The Application
	private SerialAnalyserController ApplicationPipeline;
	/**
	 * Set to true only once a pipeline has been built, either by initApplication or by the
	 * duplicate constructor; annotate checks it to build the pipeline if needed.
	 */
	private boolean applicationInitialized = false;

	// The Tokenizer
	private SimpleTokeniser Tokeniser;

	// The split
	private SentenceSplitter Splitter;

	// Gazetteer
	private DefaultGazetteer Gazetteer;

	// Transducer
	private Transducer Patterns;

	/**
	 * Creation of the object. INTERNAL USED. Public API is forced to use {@link GATENLPFactory} class.
	 * 
	 * @param resFolder
	 *            Directory with the files of resources of GATE
	 * @throws GateException
	 * @throws IOException
	 */
	GATENLPApplication(File resFolder) throws GateException, IOException {
		ResourcesFolder = resFolder;
		// GATE is initialised once per process, so only the first application's resources folder
		// decides the GATE home and plugins.
		if (!Gate.isInitialised()) {
			internalInitGATE();
		}
		if (!isApplicationInitalized()) {
			initApplicationResources();
			initApplication();
		}
	}

	/**
	 * Copies made this way leave the tokeniser, splitter, gazetteer and transducer fields null, so
	 * cleanApplication deletes only their pipeline.
	 */
	private GATENLPApplication(SerialAnalyserController pipeline, File resFolder) {
		ApplicationPipeline = pipeline;
		applicationInitialized = true;
		ResourcesFolder = resFolder;
	}

	/**
	 * Returns null when duplication fails, and callers get that null unchanged.
	 */
	GATENLPApplication duplicate() {
		try {
			return new GATENLPApplication((SerialAnalyserController) Factory.duplicate(ApplicationPipeline), ResourcesFolder);
		} catch (ResourceInstantiationException e) {
			LOGGER.error("Failed to duplicate pipeline", e);
			return null;
		}
	}

	private void internalInitGATE() throws GateException, IOException {
		String fileSep = File.separator;
		String resBaseFolder = ResourcesFolder.getAbsolutePath();
		// These paths must be set before Gate.init, which reads them; home, site and user
		// configuration all live under the resources folder's conf directory.
		Gate.setGateHome(new File(String.join(fileSep, resBaseFolder, "conf")));
		Gate.setSiteConfigFile(new File(String.join(fileSep, resBaseFolder, "conf", "gate.xml")));
		Gate.setUserConfigFile(new File(String.join(fileSep, resBaseFolder, "conf", "gate.xml")));
		Gate.setUserSessionFile(new File(String.join(fileSep, resBaseFolder, "conf", "gate.session")));
		Gate.setPluginsHome(new File(resBaseFolder));

		Gate.init();

		// The conf directory is registered as a plugin directory, and the register only exists
		// after init.
		Gate.getCreoleRegister().registerDirectories(new File(String.join(fileSep, resBaseFolder, "conf")).toURI().toURL());
	}

	private void internalStopGATE() {
		LOGGER.debug("Stopping GATE");
		cleanApplication();
	}

	/*
	 * Cleaning the application forcing the destruction/cleaning of its elements.
	 */
	public void cleanApplication() {
		LOGGER.debug("Cleaning application");
		// Requires a built pipeline.
		ApplicationPipeline.cleanup();
		Factory.deleteResource(ApplicationPipeline);
		if (Tokeniser != null) {
			Tokeniser.cleanup();
			Factory.deleteResource(Tokeniser);
		}
		if (Splitter != null) {
			Factory.deleteResource(Splitter);
		}
		if (Gazetteer != null) {
			Factory.deleteResource(Gazetteer);
		}
		if (Patterns != null) {
			Factory.deleteResource(Patterns);
		}
		// These calls are static, so their effect is not limited to this pipeline.
		FSMInstance.clearInstances();
		AbstractResource.flushBeanInfoCache();
	}

	/*
	 * This method is responsible of annotate one document.
	 */
	public void annotate(GATENLPDocument gatedocument) throws GateException, IOException {
		try {
			// This repeats the constructor's setup, so a pipeline whose earlier build failed is
			// built again here, on the resources already loaded.
			if (!Gate.isInitialised()) {
				internalInitGATE();
			}
			if (!isApplicationInitalized()) {
				if (Patterns == null) {
					initApplicationResources();
				}
				initApplication();
			}

			// Create the document and add to the corpus
			gatedocument.createGateDocument();
			// The corpus is named after the document, for example "text0" gives "text0corp".
			Corpus corpus = Factory.newCorpus(gatedocument.getDocumentName() + "corp"); // this is for naming of the
																							// corpus
			try {
				corpus.add(gatedocument.getDocumentIntance());

				ApplicationPipeline.setCorpus(corpus);
				ApplicationPipeline.execute();
			} finally {
				// The corpus is emptied before deletion, so the document stays alive for the caller
				// to read and later release with cleanDocument.
				corpus.cleanup();
				corpus.clear();
				Factory.deleteResource(corpus);
			}

		} catch (ResourceInstantiationException e) {
			LOGGER.error("Failed to instantiate resource", e);
			throw e;
		} catch (GateException | IOException e) {
			// Failures are logged and handed on to the caller.
			LOGGER.error("Failed to annotate", e);
			throw e;
		}
	}

	/*
	 * method responsible of the specific creation of the resources needed for the NLP This method should be invoked to
	 * create those resources if needed.
	 */
	public void initApplicationResources() throws GateException, IOException { 

		// define a base resources path
		String fileSep = File.separator;
		// All resources are loaded from fixed subfolders of this folder: tokeniser,
		// sentenceSplitter, ner/gazetteer and ner/rules.
		String resBaseFolder = ResourcesFolder.getAbsolutePath();

		Tokeniser = (SimpleTokeniser) Factory
				.createResource(
						"gate.creole.tokeniser.SimpleTokeniser",
						Utils.featureMap(
								"rulesURL",
								new File(String.join(fileSep, resBaseFolder, "tokeniser", "DefaultTokeniser.rules")).toURI()
										.toURL(), "encoding", "UTF-8"));
		Splitter = (SentenceSplitter) Factory.createResource("gate.creole.splitter.SentenceSplitter", Utils.featureMap(
				"transducerURL",
				new File(String.join(fileSep, resBaseFolder, "sentenceSplitter", "main.jape")).toURI().toURL(),
				"gazetteerListsURL",
				new File(String.join(fileSep, resBaseFolder, "sentenceSplitter", "lists.def")).toURI().toURL(),
				"encoding", "UTF-8"));
		Gazetteer = (DefaultGazetteer) Factory
				.createResource(
						"gate.creole.gazetteer.DefaultGazetteer",
						Utils.featureMap(
								"listsURL",
								new File(String.join(fileSep, resBaseFolder, "ner", "gazetteer", "list.def")).toURI().toURL(),
								"caseSensitive", false, "gazetteerFeatureSeparator", "$", "encoding",
								"UTF-8", "annotationSetName", null));
		Gazetteer.init();
		Patterns = (Transducer) Factory.createResource("gate.creole.Transducer", Utils.featureMap("grammarURL",
				new File(String.join(fileSep, resBaseFolder, "ner", "rules", "main.jape")).toURI().toURL(), "encoding",
				"UTF-8"));

		LOGGER.info("...Resources loaded");
	}

	/*
	 * The configuration of the pipeline
	 */
	public void initApplication() {

		try {

			// create a serial analyser controller to run ANNIE with
			ApplicationPipeline = (SerialAnalyserController) Factory
					.createResource("gate.creole.SerialAnalyserController");

			// the elements in the controller of the application (the order is important)
			ApplicationPipeline.add(Tokeniser);
			// The order matters: the splitter runs after the tokeniser and the patterns run last,
			// since the JAPE grammar matches annotations made by the earlier stages.
			ApplicationPipeline.add(Splitter);
			ApplicationPipeline.add(Gazetteer);
			ApplicationPipeline.add(Patterns);
			applicationInitialized = true;

		} catch (ResourceInstantiationException e) {
			// On failure the flag stays false, so the next annotate call tries to build the
			// pipeline again.
			LOGGER.error("Error initializing ANNIE Application", e);
		}

	}

	public boolean isApplicationInitalized() {
		return applicationInitialized;
	}

}
