package com.solrilor.crypto;

public class test {

    /** Creates a new instance of test */
    public test() {
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
            SCopyprotect.Check("D:\\","LICENSE_KEY_PLACEHOLDER","http://keygen.example/keygen.php",10);


        System.out.println("prog ist gestartet");
    }

}
