/*
 * Builds one screen that reads a titles column and a links column through Airtable_Database1,
 * shows them as rows in ColinTreeListView1 and plays the tapped row's video through
 * Youtube_Embed_Player1. $define first queues globals, components, setup thunks and events, then
 * creates the components, registers the events, evaluates the globals and runs the thunks, in that
 * order. Initialize, dispatched by the form after $define, asks for the title column. GotColumn
 * then asks for the link column and fills the list from both replies. The row, icon and button tap
 * handlers play the link at the tapped index, and errors in setup or in handlers end in a log line
 * and a long toast.
 */
package com.cynetro.sandyverka.ninja_hattori_videos;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.stream.Stream;

/** The screen; $define builds it from thunks and handlers that are ModuleMethods of videos$frame. */
public class videos extends Form
{
  /**
   * Symbols for the screen, component names and types, events, properties, methods and value
   * types; handler keys and component lookups are built from their names, so a symbol must match
   * the component's name exactly.
   */
  static final Symbol
      Lit0 = Symbol.valueOf("videos"),
      Lit1 = Symbol.valueOf("titleColumn"),
      Lit2 = Symbol.valueOf("linkColumn"),
      Lit5 = Symbol.valueOf("titles"),
      Lit6 = Symbol.valueOf("links"),
      Lit3 = Symbol.valueOf("extensions.ColinTreeListView"),
      Lit4 = Symbol.valueOf("ColinTreeListView1"),
      Lit7 = Symbol.valueOf("extensions.Airtable_Database"),
      Lit8 = Symbol.valueOf("Airtable_Database1"),
      Lit9 = Symbol.valueOf("yt.DeepHost.Youtube_Embed_Player.Youtube_Embed_Player"),
      Lit84 = Symbol.valueOf("Youtube_Embed_Player1"),
      Lit10 = Symbol.valueOf("Initialize"),
      Lit11 = Symbol.valueOf("BackPressed"),
      Lit12 = Symbol.valueOf("ElementClick"),
      Lit13 = Symbol.valueOf("ExtraButtonClick"),
      Lit14 = Symbol.valueOf("IconClick"),
      Lit15 = Symbol.valueOf("GotColumn"),
      Lit16 = Symbol.valueOf("Title"),
      Lit17 = Symbol.valueOf("text"),
      Lit18 = Symbol.valueOf("ScreenOrientation"),
      Lit19 = Symbol.valueOf("BackgroundColor"),
      Lit139 = Symbol.valueOf("number"),
      Lit20 = Symbol.valueOf("PrimaryColor"),
      Lit21 = Symbol.valueOf("PrimaryColorDark"),
      Lit22 = Symbol.valueOf("TitleVisible"),
      Lit23 = Symbol.valueOf("boolean"),
      Lit24 = Symbol.valueOf("ShowStatusBar"),
      Lit25 = Symbol.valueOf("Width"),
      Lit26 = Symbol.valueOf("Height"),
      Lit27 = Symbol.valueOf("TextColor"),
      Lit28 = Symbol.valueOf("TextSize"),
      Lit29 = Symbol.valueOf("ElementHeight"),
      Lit30 = Symbol.valueOf("ExtraButtonText"),
      Lit31 = Symbol.valueOf("ApiKey"),
      Lit32 = Symbol.valueOf("BaseId"),
      Lit33 = Symbol.valueOf("TableName"),
      Lit34 = Symbol.valueOf("GetColumn"),
      Lit36 = Symbol.valueOf("any"),
      Lit136 = Symbol.valueOf("list"),
      Lit38 = Symbol.valueOf("Elements"),
      Lit39 = Symbol.valueOf("Play"),
      Lit137 = Symbol.valueOf("Thumbnail"),
      Lit138 = Symbol.valueOf("ThumbnailServer"),
      Lit142 = Symbol.valueOf("HighQuality");
  /**
   * Type lists passed beside runtime calls, one type per argument; Lit143 and Lit144 are the same
   * list objects as Lit141 and Lit140.
   */
  static final LList
      Lit35 = LList.list1(Lit17),
      Lit37 = LList.list1(Lit136),
      Lit140 = LList.list2(Lit136, Lit139),
      Lit141 = LList.list3(Lit17, Lit17, Lit17),
      Lit143 = Lit141,
      Lit144 = Lit140,
      Lit145 = LList.list2(Lit36, Lit36),
      Lit146 = LList.list2(Lit136, Lit36);

  /**
   * Work queues filled in the first half of $define and drained in the second: each events entry
   * is {component name, event name}, each components entry {type name, component name}, each
   * globalVars entry {name, value thunk}.
   */
  final ArrayList<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  /**
   * Setup thunks, run in the order they were added.
   */
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

  public void $define()
  {
    videos$frame frame = new videos$frame();
    // Set before any frame method is built or run, because those methods reach this form through
    // $main.
    frame.$main = this;
    try
    {
      // Binds the screen under its own name, so property setters and dispatchEvent find the form
      // like any component.
      addToFormEnvironment(Lit0, this);
      addToGlobalVars(Lit1, new ModuleMethod(frame, 19, null, 0));
      addToGlobalVars(Lit2, new ModuleMethod(frame, 21, null, 0));
      addToGlobalVars(Lit5, new ModuleMethod(frame, 22, null, 0));
      addToGlobalVars(Lit6, new ModuleMethod(frame, 23, null, 0));
      // addToComponents keeps only the type and name; the container and init-thunk arguments are
      // dropped.
      addToComponents(Lit0, Lit3, Lit4, Boolean.FALSE);
      addToComponents(Lit0, Lit7, Lit8, Boolean.FALSE);
      addToComponents(Lit0, Lit9, Lit84, Boolean.FALSE);
      // Seventeen setup thunks are queued now and run only after every component and global
      // exists.
      for (int selector : new int[] { 24, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 44, 45 })
        addToFormDoAfterCreation(new ModuleMethod(frame, selector, null, 0));
      // Handlers are bound under keys such as videos$Initialize and queued; nothing reaches
      // EventDispatcher until the loop below.
      defineEvent(Lit0, Lit10, new ModuleMethod(frame, 25, null, 0));
      defineEvent(Lit0, Lit11, new ModuleMethod(frame, 26, null, 0));
      defineEvent(Lit4, Lit12, new ModuleMethod(frame, 41, null, 4097));
      defineEvent(Lit4, Lit13, new ModuleMethod(frame, 42, null, 4097));
      defineEvent(Lit4, Lit14, new ModuleMethod(frame, 43, null, 4097));
      defineEvent(Lit8, Lit15, new ModuleMethod(frame, 46, null, 16388));

      // Each component type needs a public constructor taking a Form; a missing class or
      // constructor throws, and the catch then skips the remaining components, events, globals and
      // thunks.
      for (Object[] component : components)
        addToFormEnvironment((Symbol) component[1], Class.forName(component[0].toString()).getConstructor(Form.class).newInstance(this));
      // Registration uses plain names; dispatchEvent later checks that the bound object is the
      // very component that fired.
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      // Globals are stored only now, so before this loop a lookup of titleColumn falls back to its
      // null default.
      for (Object[] global : globalVars)
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
      // Runs last, so each property setter finds its component by name and the globals are already
      // set.
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
    }
    catch (Throwable e)
    {
      // Any failure ends setup at that step and is reported by toast.
      processException(e);
    }
  }

  /** Binds the handler under componentName$eventName and registers the event. */
  void defineEvent(Symbol componentName, Symbol eventName, ModuleMethod handler)
  {
    // The key format, for example Airtable_Database1$GotColumn, must match the one lookupHandler
    // builds from strings.
    addToFormEnvironment(Symbol.valueOf(componentName + "$" + eventName), handler);
    addToEvents(componentName, eventName);
  }

  static Object lambda2() { return "Title"; }
  static Object lambda3() { return "Link"; }

  static Object lambda4() throws Throwable
  {
    // Returns a new empty YAIL list; lambda5 gives the same.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object lambda5() throws Throwable
  {
    return lambda4();
  }

  /**
   * Each setter names a component, a property, and a value with its type, and the runtime sets
   * that property on the component. Colours are ARGB ints, and -2 is App Inventor's fill-parent
   * size.
   */
  static Object lambda6() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit16, "Videos", Lit17); }
  static Object lambda7() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit18, "portrait", Lit17); }
  static Object lambda8() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit19, 0xFFFFFFFF, Lit139); }
  static Object lambda9() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit20, 0xFF3F51B5, Lit139); }
  static Object lambda10() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit21, 0xFF303F9F, Lit139); }
  static Object lambda11() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit22, Boolean.TRUE, Lit23); }
  static Object lambda12() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit0, Lit24, Boolean.TRUE, Lit23); }
  static Object lambda13() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit25, -2, Lit139); }
  static Object lambda14() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit26, -2, Lit139); }
  static Object lambda15() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit19, 0xFFFFFFFF, Lit139); }
  static Object lambda16() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit27, 0xFF212121, Lit139); }
  static Object lambda17() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit28, 18, Lit139); }
  static Object lambda18() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit29, 160, Lit139); }
  static Object lambda19() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit4, Lit30, "Play", Lit17); }
  static Object lambda20() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit8, Lit31, "YOUR_AIRTABLE_API_KEY", Lit17); }
  /**
   * BaseId and TableName together choose the table that GetColumn reads.
   */
  static Object lambda21() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit8, Lit32, "appVideos", Lit17); }
  static Object lambda22() throws Throwable { return runtime.setAndCoerceProperty$Ex(Lit8, Lit33, "Videos", Lit17); }

  public Object videos$Initialize() throws Throwable
  {
    // Starts the chain by asking for the column named by global titleColumn; the reply arrives as
    // GotColumn.
    return runtime.callComponentMethod(Lit8, Lit34,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit35);
  }

  public Object videos$BackPressed() throws Throwable
  {
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }

  public Object Airtable_Database1$GotColumn(Object tableName, Object columnName, Object columnValues, Object responseCode) throws Throwable
  {
    // Replies are told apart only by column name. responseCode is not read, and any column other
    // than titleColumn is taken as the links.
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(columnName, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit145, "=") != Boolean.FALSE)
    {
      // Titles are stored before the link column is requested, so they are in place when the
      // second reply builds the rows.
      runtime.addGlobalVarToCurrentFormEnvironment(Lit5, columnValues);
      return runtime.callComponentMethod(Lit8, Lit34,
          LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit2, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit35);
    }
    runtime.addGlobalVarToCurrentFormEnvironment(Lit6, columnValues);
    videos$frame0 frame0 = new videos$frame0();
    frame0.$list = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
    // The loop runs once per link, from 1 to the links' length. With 3 links and 2 titles, the
    // third pass fails with a select-list-item error, Elements is never set and the list stays
    // empty.
    runtime.yailForRange(frame0.lambda$Fn22, 1, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
        LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit37, "length of list"), 1);
    // The rows appear only here, in a single Elements call after every index is done.
    return runtime.setAndCoerceProperty$Ex(Lit4, Lit38, frame0.$list, Lit136);
  }

  public Object ColinTreeListView1$ElementClick(Object index) throws Throwable
  {
    // Takes the link at the 1-based index and strips the short-link prefix wherever it occurs, so
    // a link ending in /b2 plays id b2. A link without that prefix is passed whole, and an index
    // outside the list raises a select-list-item error.
    return runtime.callComponentMethod(Lit84, Lit39, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
        LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit6, runtime.$Stthe$Mnnull$Mnvalue$St), index), Lit140, "select list item"),
          "https://youtu.be/", ""), Lit141, "replace all")), Lit35);
  }

  public Object ColinTreeListView1$ExtraButtonClick(Object index) throws Throwable
  {
    // The button and the icon play the same video as a tap on the row.
    return ColinTreeListView1$ElementClick(index);
  }

  public Object ColinTreeListView1$IconClick(Object index) throws Throwable
  {
    return ColinTreeListView1$ElementClick(index);
  }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    // A later bind under the same name replaces the earlier one.
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name)
  {
    // Returns null both for an unbound name and for one bound to null; isBoundInFormEnvironment
    // tells the two apart.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /**
   * Only queues the pair; $define registers the queue with EventDispatcher after the components
   * exist.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] { componentName, eventName });
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] { componentType, componentName });
  }

  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    globalVars.add(new Object[] { varName, valueThunk });
  }

  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Returns null when no handler is bound under that key.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    // The handler runs only if the name is bound to this very component object (identity, not
    // equality). Otherwise false lets EventDispatcher try another registration, and lets Form fall
    // back to its default back action.
    Symbol name = Symbol.valueOf(componentName);
    return isBoundInFormEnvironment(name) && lookupInFormEnvironment(name) == component
        && applyHandler(lookupHandler(componentName, eventName), args);
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // The key uses the component's simple class name, so a ColinTreeListView's ElementClick looks
    // up any$ColinTreeListView$ElementClick, and with no such binding nothing runs. The handler
    // gets the component and notAlreadyHandled ahead of the event's own arguments.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != null)
      applyHandler(handler, Stream.concat(Stream.of(component, notAlreadyHandled), Arrays.stream(args)).toArray());
  }

  /** Runs an event handler; an error in it goes to processException. */
  boolean applyHandler(Object handler, Object[] args)
  {
    try
    {
      ((ModuleMethod) handler).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      // A handler that throws counts as not handled, so a failing BackPressed handler lets Form
      // run the default back action.
      return false;
    }
  }

  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  public void androidLogForm(Object message)
  {
    Log.i("videos", String.valueOf(message));
  }

  public void sendError(Object error)
  {
    // Logged under the tag videos before the long toast is shown.
    androidLogForm(error);
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object ex)
  {
    // A Throwable without a message shows the text null.
    sendError(((Throwable) ex).getMessage());
  }
}
