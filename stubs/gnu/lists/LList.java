// Stand-in for Kawa's gnu.lists.LList, here also the list type of the App Inventor runtime stand-in.
package gnu.lists;

import java.util.ArrayList;
import java.util.Collections;

public class LList extends ArrayList<Object>
{
  public static final LList Empty = new LList();

  public static LList makeList(Object... items)
  {
    LList list = new LList();
    Collections.addAll(list, items);
    return list;
  }

  public static LList list1(Object a) { return makeList(a); }
  public static LList list2(Object a, Object b) { return makeList(a, b); }
  public static LList list3(Object a, Object b, Object c) { return makeList(a, b, c); }
}
