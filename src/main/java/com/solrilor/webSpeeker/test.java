package com.solrilor.webSpeeker;

import com.solrilor.crypto.codescheibe;
import com.solrilor.crypto.numCrypt;

public class test {

    /** Creates a new instance of test */
    public test() {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) throws Exception {
        codescheibe cs = new codescheibe();
        System.out.println(cs.decode("xsBx3oo6BuDD","NUM_KEY_PLACEHOLDER"));
        System.out.println(cs.code("1.0000098E7","passworttest"));
        numCrypt nc = new numCrypt();
        nc.setKeys(463,"NUM_KEY_PLACEHOLDER");
    }

}
