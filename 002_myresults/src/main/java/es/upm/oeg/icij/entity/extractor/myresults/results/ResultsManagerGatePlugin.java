package es.upm.oeg.icij.entity.extractor.myresults.results;

import com.pablocalleja.tulio.results.ResultManager;

public class ResultsManagerGatePlugin {

    ResultManager manager;

    /**
     * Class for storing the results of the text annotation document in GATE in a Tulio Server based on Elasticsearch
     * @param index name of the result index
     */
    public ResultsManagerGatePlugin(String index) {
        this.manager = new ResultManager();
        this.manager.ResultIndex = index;
    }

    /**
     * Persist an annotated object in Tulio server
     *
     * @param res annotated result object
     */
    public void persist(Object res) {
        // Works with any annotated result object, and only the annotations decide what is stored.
        this.manager.persist(res);
    }
}
