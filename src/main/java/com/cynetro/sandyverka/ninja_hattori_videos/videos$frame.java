/*
 * Routes Kawa procedure calls for the videos form to concrete Java methods: each ModuleMethod
 * carries a numeric selector, and the applyN methods switch on it to call an instance method on
 * $main or a static lambda on videos. In Kawa's call protocol the matchN methods run first: they
 * check argument types, store the arguments in the CallContext, record how many were stored in pc,
 * and return 0 to accept or a negative code on a mismatch. Selectors not listed fall through to
 * the ModuleBody defaults. Every instance-bound branch needs $main set before it runs, and the
 * selector numbers must agree between the match and apply methods.
 */
package com.cynetro.sandyverka.ninja_hattori_videos;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class videos$frame extends ModuleBody
{
  /**
   * Receiver for every branch that forwards to an instance method. It must be assigned before any
   * of those selectors is applied, or the call fails on a null receiver.
   */
  videos $main;
  
  /**
   * Zero-argument dispatch. Selectors 25 and 26 go to the form's Initialize and BackPressed
   * handlers. Selector 20 runs $define and yields Values.empty because $define returns nothing.
   * The remaining selectors call static lambdas that need no form instance.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      // Selectors for other arities, such as the event handlers 41 to 43 that take one argument,
      // are not handled here and go to the superclass.
      return super.apply0(method);
    case 25: 
      return this.$main.videos$Initialize();
    case 26: 
      return this.$main.videos$BackPressed();
    case 19: 
      return videos.lambda2();
    case 20: 
      this.$main.$define();
      return Values.empty;
    case 21: 
      return videos.lambda3();
    case 22: 
      return videos.lambda4();
    case 23: 
      return videos.lambda5();
    case 24: 
      return videos.lambda6();
    case 27: 
      return videos.lambda7();
    case 28: 
      return videos.lambda8();
    case 29: 
      return videos.lambda9();
    case 30: 
      return videos.lambda10();
    case 31: 
      return videos.lambda11();
    case 32: 
      return videos.lambda12();
    case 33: 
      return videos.lambda13();
    case 34: 
      return videos.lambda14();
    case 35: 
      return videos.lambda15();
    case 36: 
      return videos.lambda16();
    case 37: 
      return videos.lambda17();
    case 38: 
      return videos.lambda18();
    case 39: 
      return videos.lambda19();
    case 40: 
      return videos.lambda20();
    case 44: 
      return videos.lambda21();
    case 45: 
      return videos.lambda22();
    }
  }
  
  /**
   * Single-argument dispatch. Where the target needs a specific type, the argument is cast first.
   * A ClassCastException is rewrapped as WrongType naming the Scheme-side procedure and argument
   * position 1, so the error reports that name rather than a raw cast failure. Targets that return
   * nothing give Values.empty.
   */
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 3: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // This is the one-argument form of lookup-in-form-environment. apply2 handles the same
      // selector 6 with an extra argument, so the call's arity decides which overload runs.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // Maps the primitive result onto the shared Boolean constants, so callers that compare by
      // identity against Boolean.FALSE get the object they expect.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    // No cast is needed here, because these targets accept any object; match1 likewise skips a
    // type test for them.
    case 13: 
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 41: 
      return this.$main.ColinTreeListView1$ElementClick(arg);
    case 42: 
      return this.$main.ColinTreeListView1$ExtraButtonClick(arg);
    case 43: 
      return this.$main.ColinTreeListView1$IconClick(arg);
    case 2: 
      return this.$main.getSimpleName(arg);
    case 4: 
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 14: 
      this.$main.sendError(arg);
      return Values.empty;
    // arg reaches processException uncast. match1 accepts only a Throwable for this selector, so a
    // call that passed through match1 arrives with one.
    case 15: 
      this.$main.processException(arg);
      return Values.empty;
    }
  }
  
  /**
   * Two-argument dispatch. Only the first argument is ever type-checked, and only for selectors 5,
   * 6 and 9, where it must be a Symbol. The second argument is passed through unchanged.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 6: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 9: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 10: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 12: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 18: 
      // lookupHandler is the only two-argument target whose result is returned. The other branches
      // yield Values.empty.
      return this.$main.lookupHandler(arg1, arg2);
    }
  }
  
  /**
   * Four-argument dispatch for event routing and component registration. Arguments are cast in
   * order, so the first bad one is the one reported. For example, a valid Component with a
   * non-String second argument to dispatchEvent raises WrongType with position 2.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 17: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Only the exact Boolean.FALSE instance counts as false.
      boolean flag = arg3 != Boolean.FALSE;
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      this.$main.dispatchGenericEvent(component, eventName, flag, args);
      return Values.empty;
    }
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // dispatchEvent's boolean result is boxed to the canonical Boolean constants, as in apply1.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    // This handler and addToComponents accept any four objects, so their arguments are forwarded
    // without casts.
    case 46: 
      return this.$main.Airtable_Database1$GotColumn(arg1, arg2, arg3, arg4);
    case 11: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
  
  /**
   * First phase of a zero-argument call. No selector here needs a check, so each one records the
   * method, sets pc to 0 (no stored arguments) and returns 0 to accept. The case list must mirror
   * apply0: a selector missing here is handed to the superclass even if apply0 knows it.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  /**
   * Type-checks before the call, so a mismatch is reported as a return code instead of a thrown
   * exception. It requires a Bundle for selector 3, a Symbol for 6 and 8, and a Throwable for 15.
   * On failure it returns -786431 and stores nothing; on success it saves the argument in value1
   * and sets pc to 1.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 3: 
      if (!(arg instanceof Bundle)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 6: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 8: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 41: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 42: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 43: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 15: 
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Same pattern for two arguments. Only arg1 is tested, and only for selectors 5, 6 and 9; arg2
   * is stored without a check. pc is set to 2 for the two stored values.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, context);
    case 5: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 12: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 18: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Tests arguments left to right and returns a code tied to the failing position: -786431 for the
   * first, -786430 for the second, -786429 for the third, -786428 for the fourth. For selector 16,
   * a Component, a String and then an Integer returns -786429, after value1 and value2 have
   * already been written.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 16: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 17: 
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      context.value2 = arg2;
      // arg3 is stored unchecked because apply4 turns any object into a boolean for this selector.
      // So selector 17 never returns the third-position code.
      context.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // These two selectors take any four objects and are always accepted.
    case 46: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 11: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
}
