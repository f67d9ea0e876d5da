// Replacement for Kawa's gnu.kawa.functions.GetNamedPart (Kawa 1.x is not served): (obj:name) gives a
// procedure that calls obj's public method of that name. What the method throws reaches the caller as it is.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] targetAndName) {
      Object target = targetAndName[0];
      String name = targetAndName[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          for (Method method : target.getClass().getMethods()) {
            Object[] fitted = method.getName().equals(name) ? fit(method.getParameterTypes(), args) : null;
            if (fitted != null) {
              try {
                return method.invoke(target, fitted);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          }
          throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + args.length + " arguments");
        }
      };
    }
  };

  // The arguments converted to the parameter types (a number to an int), or null when they do not fit.
  private static Object[] fit(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] fitted = args.clone();
    for (int i = 0; i < types.length; i++) {
      // Only an int parameter takes a converted number; Kawa also converts numbers for other
      // primitive parameters.
      if (types[i] == int.class && args[i] instanceof Number) {
        fitted[i] = ((Number) args[i]).intValue();
      } else if (args[i] != null && !MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i])) {
        return null;
      }
    }
    return fitted;
  }
}
