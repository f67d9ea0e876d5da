// Replacement for Kawa's kawa.standard.Scheme (Kawa 1.x is not served): the language, with its apply
// (a procedure and a list of its arguments) and applyToArgs (a procedure and its arguments).
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] procedureAndList) throws Throwable {
      return ((Procedure) procedureAndList[0]).applyN(((LList) procedureAndList[1]).toArray());
    }
  };

  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] procedureAndArgs) throws Throwable {
      return ((Procedure) procedureAndArgs[0]).applyN(Arrays.copyOfRange(procedureAndArgs, 1, procedureAndArgs.length));
    }
  };

  public static Scheme getInstance() {
    return instance;
  }
}
