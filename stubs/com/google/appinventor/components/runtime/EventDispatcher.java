// Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms registered for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventDispatcher
{
  private static final HashMap<String, ArrayList<Object[]>> registry = new HashMap<>();

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Object[] { form, componentName });
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    boolean handled = false;
    for (Object[] registration : registry.getOrDefault(eventName, new ArrayList<>()))
      if (((Form) registration[0]).dispatchEvent(component, (String) registration[1], eventName, args))
      {
        handled = true;
        break;
      }
    Form.activeForm.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
