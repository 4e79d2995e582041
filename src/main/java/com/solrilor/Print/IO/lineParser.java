/*
 * Splits one text line at its first '~' into a class name and a list of the comma-separated values
 * that follow it.
 */
package com.solrilor.Print.IO;

import java.util.Arrays;
import java.util.Vector;

public class lineParser {
    private String Class;
    private Vector props;

    public lineParser() {

    }

    public void parseLine(String li) {
        int t = li.indexOf('~');
        Class = t == -1 ? li : li.substring(0, t);
        props = new Vector();
        // Limit -1 keeps trailing empty fields, so "A~x," gives ["x", ""]; a line without '~'
        // gives an empty list.
        if (t != -1) props.addAll(Arrays.asList(li.substring(t + 1).split(",", -1)));
    }

    /**
     * Returns null until parseLine has run once.
     */
    public Vector getProbs() {
        return  props;

    }

    public String getClassName() {

        return  Class;
    }

}
