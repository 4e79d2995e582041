package Kita.Kitadb;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Hilfsklasse fuer die Fenster
 */
public class windowManager {

    /** setzt das Fenster in die Mitte des Bildschirms */
    public static void centerFrame(Window window){
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = window.getSize();
        window.setLocation((screen.width-size.width)/2,(screen.height-size.height)/2);
    }
}
