// Stand-in for the Airtable_Database extension and for the Airtable server that it reads: the server's
// tables are the static store below, keyed "BaseId/TableName", which the caller fills.
package extensions;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.lists.LList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Airtable_Database implements Component
{
  public static final HashMap<String, Map<String, List<?>>> tables = new HashMap<>();
  private String apiKey = "", baseId = "", tableName = "";

  public Airtable_Database(Form form) {}

  public void ApiKey(String key) { apiKey = key; }
  public void BaseId(String id) { baseId = id; }
  public void TableName(String name) { tableName = name; }

  public void GetColumn(String columnName)
  {
    Map<String, List<?>> table = tables.get(baseId + "/" + tableName);
    int responseCode = apiKey.isEmpty() ? 401 : table == null ? 404 : 200;
    LList values = responseCode == 200 ? LList.makeList(table.getOrDefault(columnName, List.of()).toArray()) : LList.makeList();
    EventDispatcher.dispatchEvent(this, "GotColumn", tableName, columnName, values, responseCode);
  }
}
