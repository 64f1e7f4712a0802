// Stand-in for Kawa's gnu.mapping.CallContext: where matchN leaves the arguments that it accepted.
package gnu.mapping;

public class CallContext
{
  public Object value1, value2, value3, value4, proc;
  public int pc;
}
