// Stand-in for the ColinTreeListView extension (no registry serves it): a scrolling list whose rows are
// an icon, a title and an extra button. No image is fetched: the icon is a solid square that carries its URL
// as its content description.
package extensions;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import java.util.List;

public class ColinTreeListView implements Component
{
  private final ScrollView view;
  private final LinearLayout rows;
  private int textColor = 0xFF000000, elementHeight = 120;
  private float textSize = 16;
  private String extraButtonText = "";

  public ColinTreeListView(Form form)
  {
    view = new ScrollView(form);
    rows = new LinearLayout(form);
    rows.setOrientation(LinearLayout.VERTICAL);
    view.addView(rows);
    form.layout.addView(view);
  }

  /** App Inventor's sizes: -1 automatic, -2 fill parent, else pixels. */
  private static int size(int size)
  {
    // App Inventor also encodes a percentage as -1000 minus the percent (-1050 for 50%); this stub
    // does not convert such a value and passes it to the layout as it stands.
    return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
  }

  public void Width(int width) { view.getLayoutParams().width = size(width); }
  public void Height(int height) { view.getLayoutParams().height = size(height); }
  public void BackgroundColor(int argb) { view.setBackgroundColor(argb); }
  public void TextColor(int argb) { textColor = argb; }
  public void TextSize(float size) { textSize = size; }
  public void ElementHeight(int height) { elementHeight = height; }
  public void ExtraButtonText(String text) { extraButtonText = text; }

  public void Elements(List<?> elements)
  {
    rows.removeAllViews();
    for (int i = 0; i < elements.size(); i++)
    {
      List<?> element = (List<?>) elements.get(i);
      Object index = i + 1;
      LinearLayout row = new LinearLayout(rows.getContext());
      row.setPadding(4, 4, 4, 4);
      row.setGravity(Gravity.CENTER_VERTICAL);
      View icon = new View(row.getContext());
      icon.setBackgroundColor(0xFF607D8B);
      icon.setContentDescription(String.valueOf(element.get(0)));
      TextView title = new TextView(row.getContext());
      title.setText(String.valueOf(element.get(1)));
      title.setTextColor(textColor);
      title.setTextSize(textSize);
      Button extra = new Button(row.getContext());
      extra.setText(extraButtonText);
      row.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ElementClick", index));
      icon.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "IconClick", index));
      extra.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ExtraButtonClick", index));
      row.addView(icon, new LinearLayout.LayoutParams(elementHeight - 8, elementHeight - 8));
      row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
      row.addView(extra);
      rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, elementHeight));
    }
  }
}
