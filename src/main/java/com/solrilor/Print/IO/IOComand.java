/*
 * Contract for objects that supply a command string through getComand and a second string through
 * getProbs.
 */
package com.solrilor.Print.IO;

public interface IOComand {
    public String getComand();
    public String getProbs();

}
