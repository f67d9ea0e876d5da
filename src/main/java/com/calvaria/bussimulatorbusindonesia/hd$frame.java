// The frame of the screen hd: applying one of hd's ModuleMethods runs the screen's method
// that the method's selector names.
package com.calvaria.bussimulatorbusindonesia;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

class hd$frame extends ModuleBody {
  /**
   * This is the target of every instance case. If it is unset, those cases throw
   * NullPointerException. Cases 15, 17 and 20 to 23 call static methods of hd and do not need it.
   */
  hd $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // The numbers are this screen's own: 18 is BackPressed and 19 is Initialize, the reverse of
    // the xhd frame. Case 4 is absent and falls to the default.
    switch (method.selector) {
      case 1:
        $main.androidLogForm(args[0]);
        return null;
      case 2:
        // A first argument that is not a Symbol throws ClassCastException. The void calls answer
        // null, and exceptions from hd's methods propagate unchanged.
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return null;
      case 3:
        // The argument count picks the lookup. One element calls the single-argument form. Two or
        // more pass args[1] along and ignore the rest. Zero elements fail on args[0].
        return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0]) : $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
      case 5:
        return $main.isBoundInFormEnvironment((Symbol) args[0]);
      case 6:
        $main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
        return null;
      case 7:
        $main.addToEvents(args[0], args[1]);
        return null;
      case 8:
        $main.addToComponents(args[0], args[1], args[2], args[3]);
        return null;
      case 9:
        $main.addToGlobalVars(args[0], args[1]);
        return null;
      case 10:
        $main.addToFormDoAfterCreation(args[0]);
        return null;
      case 11:
        $main.sendError(args[0]);
        return null;
      case 12:
        $main.processException(args[0]);
        return null;
      case 13:
        // Each cast must hold, in the order Component, String, String, Object[]. Otherwise
        // ClassCastException is thrown before the screen sees the event.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 14:
        return $main.lookupHandler(args[0], args[1]);
      case 15:
        return hd.nullThunk();
      case 16:
        $main.$define();
        return null;
      case 17:
        return hd.setFormProperties();
      case 18:
        return $main.hd$BackPressed();
      case 19:
        return $main.hd$Initialize();
      case 20:
        return hd.setWebViewerUrlRepl();
      case 21:
        return hd.setWebViewerUrl();
      case 22:
        return hd.setAdUnitIdRepl();
      case 23:
        return hd.setAdUnitId();
      case 24:
        // The five arguments are passed in order, and whatever the handler returns becomes the
        // result.
        return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
      case 25:
        return $main.ExtendedWebViewer1$OnDownloadFinished();
      default:
        // Unhandled selectors such as 4 or 26 land here. Selector 26 gives "hd has no method 26".
        throw new IllegalArgumentException("hd has no method " + method.selector);
    }
  }
}
