package com.solrilor.Print.IO;

import java.util.Vector;

public class lineParser {
    private String Class;
    private Vector props;

    public lineParser() {

    }

    public void parseLine(String li) {

    }

    public Vector getProbs() {
        return  props;

    }

    public String getClassName() {

        return  Class;
    }

}
