// Stand-in for Kawa's gnu.expr.ModuleBody: a compiled module; applyN calls apply0/1/2/4 by the argument count.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public static final int NO_MATCH = -1;

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    switch (args.length)
    {
    case 0:
      return apply0(method);
    case 1:
      return apply1(method, args[0]);
    case 2:
      return apply2(method, args[0], args[1]);
    // Three arguments fall through to the default throw here, unlike Kawa, whose applyN also
    // dispatches to apply3 and reports a bad count with WrongArguments.
    case 4:
      return apply4(method, args[0], args[1], args[2], args[3]);
    default:
      throw noProcedure(method);
    }
  }

  public Object apply0(ModuleMethod method) throws Throwable { throw noProcedure(method); }
  public Object apply1(ModuleMethod method, Object arg) throws Throwable { throw noProcedure(method); }
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw noProcedure(method); }
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw noProcedure(method); }

  public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }
  public int match1(ModuleMethod method, Object arg, CallContext context) { return NO_MATCH; }
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return NO_MATCH; }
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) { return NO_MATCH; }

  static IllegalArgumentException noProcedure(ModuleMethod method)
  {
    return new IllegalArgumentException("no procedure with selector " + method.selector + " takes these arguments");
  }
}
