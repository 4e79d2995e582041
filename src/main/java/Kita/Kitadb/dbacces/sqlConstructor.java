package Kita.Kitadb.dbacces;

/**
 * haelt eine SQL Anweisung fuer sqlControl.execSQL
 */
public class sqlConstructor {

    /** die Anweisung, gelesen von sqlControl */
    String query;

    /** merkt sich die Anweisung; der einzige Aufrufer gibt false fuer eine Anweisung ohne Ergebnis */
    public void newQuery(String sql,boolean result){
        query=sql;
    }
}
