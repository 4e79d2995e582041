/*
 * Prints each page's command to standard output, then the commands of that page's components, page
 * by page in Vector order.
 */
package com.solrilor.Print.IO;

import com.solrilor.Print.PageFactory;
import com.solrilor.Print.doc;

public class writer {
    public writer() {
    }

    public void  write(doc Document)
    {
        for ( int p = 0; p< Document.getPages().size();p++)
            {
        // Each page must implement IOComand and also be a PageFactory, or one of the casts throws
        // ClassCastException.
        IOComand ic = (IOComand)Document.getPages().elementAt(p);
        System.out.println(ic.getComand() );
        for( int e=0;e<((PageFactory)Document.getPages().elementAt(p)).getPRComponents().size();e++)
        {
                    IOComand ioc = (IOComand)((PageFactory)Document.getPages().elementAt(p)).getPRComponents().elementAt(e);
        System.out.println (ioc.getComand());
        }
            }
    }
}
