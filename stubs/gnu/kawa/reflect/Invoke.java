// Replacement for Kawa's gnu.kawa.reflect.Invoke (Kawa 1.x is not served): (make class arg) constructs the
// named class with the one argument. What the constructor throws reaches the caller as it is.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] classAndArg) throws Throwable {
      Class<?> type = Class.forName(classAndArg[0].toString());
      for (Constructor<?> constructor : type.getConstructors()) {
        Class<?>[] parameters = constructor.getParameterTypes();
        // Only one-argument constructors are tried, while Kawa's make takes any number of
        // arguments.
        if (parameters.length == 1 && parameters[0].isInstance(classAndArg[1])) {
          try {
            return constructor.newInstance(classAndArg[1]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(type.getName() + " has no constructor for " + classAndArg[1]);
    }
  };
}
