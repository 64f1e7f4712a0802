/*
 * Holds a one-argument procedure that appends a two-item entry to the list held in $list.
 * lambda$Fn22 wraps lambda23 under selector 1, and the match1/apply1 pair routes calls with that
 * selector to it. $list must be assigned before the procedure runs. A Package value in $list is
 * treated as unbound and raises a runtime error.
 */
package com.cynetro.sandyverka.ninja_hattori_videos;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class videos$frame0 extends ModuleBody
{
  /**
   * Selector 1 ties this ModuleMethod to the case 1 branches below. 4097 is 0x1001, Kawa's
   * encoding for a minimum and a maximum of one argument.
   */
  final ModuleMethod lambda$Fn22;
  Object $list;
  
  public videos$frame0()
  {
    this.lambda$Fn22 = new ModuleMethod(this, 1, null, 4097);
  }
  
  public Object apply1(ModuleMethod method, Object arg) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg);
    case 1: 
      return lambda23(arg);
    }
  }
  
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, context);
    case 1: 
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * For index number, reads that item from global Lit6, removes every occurrence of a fixed link
   * prefix from it, and passes the result as the middle of three arguments to a method of
   * component Lit84. The other two arguments come from argument-less calls on the same component.
   * That result and the item at the same index of global Lit5 form a two-element list, which is
   * appended to $list. An unbound global supplies the null value before indexing. A Package in
   * number or $list raises an Unbound Variable error instead.
   */
  Object lambda23(Object number) throws Throwable
  {
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
        LList.list2(this.$list instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(videos.Lit136), " is not bound in the current context" }), "Unbound Variable")
            : this.$list,
          runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist,
            LList.list2(
              runtime.callComponentMethod(videos.Lit84, videos.Lit137,
                LList.list3(
                  runtime.callComponentMethod(videos.Lit84, videos.Lit138, LList.Empty, LList.Empty),
                  runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
                    LList.list3(
                      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(videos.Lit6, runtime.$Stthe$Mnnull$Mnvalue$St),
                          number instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(videos.Lit139), " is not bound in the current context" }), "Unbound Variable")
                            : number),
                        videos.Lit140, "select list item"),
                      "https://youtu.be/", ""),
                    videos.Lit141, "replace all"),
                  runtime.callComponentMethod(videos.Lit84, videos.Lit142, LList.Empty, LList.Empty)),
                videos.Lit143),
              runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(videos.Lit5, runtime.$Stthe$Mnnull$Mnvalue$St),
                  number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ", runtime.getDisplayRepresentation(videos.Lit139), " is not bound in the current context" }), "Unbound Variable")
                    : number),
                videos.Lit144, "select list item")),
            videos.Lit145, "make a list")),
        videos.Lit146, "add items to list");
  }
}
