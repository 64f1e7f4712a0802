// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): calls on the active form's
// components by reflection, its global variables, and the list and text primitives as ModuleMethods.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;

public class runtime extends ModuleBody
{
  static final runtime $instance = new runtime();
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, null, 0);
  public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 2, null, 0);
  public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 3, null, 0);
  public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 4, null, 0);
  public static final ModuleMethod string$Mnreplace$Mnall = new ModuleMethod($instance, 5, null, 0);
  public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 6, null, 0);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 7, null, 0);

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      return LList.makeList(args);
    case 2:
      ((LList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
      return null;
    case 3:
    {
      LList list = (LList) args[0];
      int index = ((Number) args[1]).intValue();
      if (index < 1 || index > list.size())
        signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size()
            + ": " + getDisplayRepresentation(list), "Invalid list operation");
      return list.get(index - 1);
    }
    case 4:
      return ((LList) args[0]).size();
    case 5:
      return args[0].toString().replace(args[1].toString(), args[2].toString());
    case 6:
      return args[0] instanceof Number && args[1] instanceof Number
          ? ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue() : Objects.equals(args[0], args[1]);
    case 7:
      Form.activeForm.finish();
      return null;
    default:
      return super.applyN(method, args);
    }
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object description) throws Throwable
  {
    // Types and description are ignored here; App Inventor's callYailPrimitive first coerces each
    // argument to its listed type and reports a failed coercion as an error.
    return ((ModuleMethod) primitive).applyN(((LList) args).toArray());
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable
  {
    return invoke(componentName, methodName.toString(), ((LList) args).toArray());
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable
  {
    // The type is ignored and only reflection converts the value; App Inventor coerces it to the
    // named type first.
    return invoke(componentName, propertyName.toString(), value);
  }

  /** Calls the named component's public method of that name and argument count; reflection coerces the numbers. */
  static Object invoke(Object componentName, String name, Object... args) throws Throwable
  {
    Object component = Form.activeForm.formEnvironment.get(componentName);
    for (Method method : component.getClass().getMethods())
      if (method.getName().equals(name) && method.getParameterCount() == args.length)
        try
        {
          return method.invoke(component, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
    throw new NoSuchMethodException(componentName + "." + name);
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue)
  {
    return Form.activeForm.globalVarEnvironment.getOrDefault(name, defaultValue);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value)
  {
    Form.activeForm.globalVarEnvironment.put(name, value);
    return null;
  }

  public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable
  {
    int last = ((Number) end).intValue(), increment = ((Number) step).intValue();
    for (int number = ((Number) start).intValue(); increment > 0 ? number <= last : number >= last; number += increment)
      ((ModuleMethod) body).applyN(number);
    return null;
  }

  public static Object signalRuntimeError(Object message, Object errorType)
  {
    // Throws a plain RuntimeException and drops errorType, whereas App Inventor throws a
    // YailRuntimeError that carries both.
    throw new RuntimeException(message.toString());
  }

  public static String getDisplayRepresentation(Object value)
  {
    return String.valueOf(value);
  }
}
