package com.solrilor;

import java.awt.Window;
import java.lang.reflect.Field;
import java.security.Permission;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Helpers for the tests that drive windows: find them, read their fields, answer their messages. */
public class GuiHelper {

  /** waits up to 20 s for a showing window of the given type */
  public static <T extends Window> T waitFor(Class<T> type) throws Exception {
    for (int i = 0; i < 400; i++) {
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing() && !isMessage(w)) return type.cast(w);
      Thread.sleep(50);
    }
    throw new AssertionError("no window " + type.getName());
  }

  /** waits for a showing message dialog, closes it and returns its message */
  public static String dismissMessage() throws Exception {
    for (int i = 0; i < 400; i++) {
      for (Window w : Window.getWindows())
        if (w.isShowing() && isMessage(w)) {
          Object message = ((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage();
          SwingUtilities.invokeAndWait(w::dispose);
          return String.valueOf(message);
        }
      Thread.sleep(50);
    }
    throw new AssertionError("no message");
  }

  private static boolean isMessage(Window w) {
    return w instanceof JDialog && ((JDialog) w).getContentPane().getComponentCount() > 0
        && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane;
  }

  /** reads a field of the object, private ones too */
  @SuppressWarnings("unchecked")
  public static <T> T field(Object o, String name) throws Exception {
    for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
      } catch (NoSuchFieldException e) {
        if (c.getSuperclass() == null) throw e;
      }
    }
  }

  /** from now on System.exit throws a SecurityException instead of ending the tests */
  public static void trapExit() {
    System.setSecurityManager(new SecurityManager() {
      public void checkPermission(Permission p) {
      }

      public void checkExit(int status) {
        throw new SecurityException("System.exit(" + status + ")");
      }
    });
  }

  public static void releaseExit() {
    System.setSecurityManager(null);
  }
}
