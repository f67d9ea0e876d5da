// The frame of the screen xhd: applying one of xhd's ModuleMethods runs the screen's method
// that the method's selector names.
package com.calvaria.bussimulatorbusindonesia;

import com.google.appinventor.components.runtime.Component;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

class Frame extends ModuleBody {
  /**
   * The screen instance that every non-static case calls into. It must be set before applyN runs,
   * or those cases throw NullPointerException. Cases 15, 17 and 20 to 23 call static methods of
   * xhd and work without it.
   */
  xhd $main;

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    // A selector number has meaning only in this frame: here 18 is Initialize and 19 is
    // BackPressed, while hd's frame has the reverse. No case handles 4, so selector 4 reaches the
    // default.
    switch (method.selector) {
      case 1:
        $main.androidLogForm(args[0]);
        return null;
      case 2:
        // The cast throws ClassCastException unless the first argument is a Symbol. The void calls
        // return null, so every selector yields an Object. Anything the screen's method throws
        // passes out unchanged, since applyN declares Throwable.
        $main.addToFormEnvironment((Symbol) args[0], args[1]);
        return null;
      case 3:
        // The argument count picks the overload. {sym} calls the one-argument lookup, and {sym, x}
        // passes x on. An empty array takes the second branch and fails on args[0] with
        // ArrayIndexOutOfBoundsException.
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
        // The four casts are component, String, String and Object[]. A mismatched type throws
        // ClassCastException before the screen dispatches anything.
        return $main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
      case 14:
        return $main.lookupHandler(args[0], args[1]);
      case 15:
        return xhd.returnNull();
      case 16:
        $main.$define();
        return null;
      case 17:
        return xhd.applyFormSettings();
      case 18:
        return $main.xhd$Initialize();
      case 19:
        return $main.xhd$BackPressed();
      case 20:
        return xhd.setWebViewerHomeUrlRepl();
      case 21:
        return xhd.setWebViewerHomeUrl();
      case 22:
        return xhd.setAdUnitIdRepl();
      case 23:
        return xhd.setAdUnitId();
      case 24:
        // The five download arguments go through in the order received, and the handler's return
        // value is the result.
        return $main.ExtendedWebViewer1$OnDownloadNeeded(args[0], args[1], args[2], args[3], args[4]);
      case 25:
        return $main.ExtendedWebViewer1$OnDownloadFinished();
      default:
        // Any selector without a case ends here, with its number in the message: selector 4 gives
        // "xhd has no method 4".
        throw new IllegalArgumentException("xhd has no method " + method.selector);
    }
  }
}
