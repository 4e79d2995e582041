package com.solrilor.crypto;

public class codescheibe {
	public codescheibe(){

    new Character('q');
    for(int l=48;l<=57;l++)
    {
      zeichen = zeichen.concat(Character.toString((char)l) );
    }
    for(int l=65;l<=90;l++)
    {
      zeichen = zeichen.concat(Character.toString((char)l) );
    }
    for(int l=97;l<=122;l++)
    {
      zeichen = zeichen.concat(Character.toString((char)l) );
    }
	}
    String zeichen =new String();

	/**
	 * Implementaiont of the code method.
	 * @param in = the Plain Text
	 * @param mod the code key.
	 */
	public String code(String in, String mod) {
    String result = new String();
    int index;
        for( int l=0;l<in.length();l++)
        {
           index =zeichen.indexOf ( in.charAt(l));
           index = index+zeichen.indexOf ( mod.charAt(l));
           if(index>61)index = index-62;
             result =  result.concat(   zeichen.substring( index,index+1  ) )   ;
        }
      return result;
	}

  	/**
	 * Implementaiont of the decode method
	 * @param in the crypto Text
	 * @param mod the code key
	 *  @return the plain text
	 */
	public String decode(String in, String mod) {
    String result = new String();
    int index;
        for( int l=0;l<in.length();l++)
        {
           index =zeichen.indexOf ( in.charAt(l));
           index = index   -  zeichen.indexOf ( mod.charAt(l));
           if(index<0)index = index+62;
             result =  result.concat(   zeichen.substring( index,index+1  ) )   ;
        }
      return result;
	}


	}
