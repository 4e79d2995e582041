/*
 * Hides a number by multiplying it by a prime and encoding the product with codescheibe under a
 * password. check accepts a code whose decoded value divides by that prime, and encryptNum divides
 * the prime back out. setKeys must run first.
 */
package com.solrilor.crypto;

public class numCrypt {

    private String key;
    private int prim;

    private codescheibe cr = new codescheibe();
    public void setKeys(int primeum,String password){
        key=password;
        prim=primeum;
    }
    public boolean check(String cnum){
        int num = Integer.valueOf(cr.decode(cnum,key )).intValue();
        if(num%prim==0){
            return true;
        }else{
            return false;
        }
    }
    public String cryptNummer(int num){
        num=num*prim;
        return cr.code(""+num,key);
    }
    public int encryptNum(String cnum){
         int num = Integer.valueOf(cr.decode(cnum,key )).intValue();
         num=num/prim;
         return num;
    }
}
