// Stand-in for Kawa's kawa.lib.strings: string-append.
package kawa.lib;

public class strings
{
  public static String stringAppend(Object[] args)
  {
    StringBuilder builder = new StringBuilder();
    // Any object is appended through toString, whereas Kawa's string-append accepts only strings.
    for (Object arg : args)
      builder.append(arg);
    return builder.toString();
  }
}
