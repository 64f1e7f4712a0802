/*
 * Runs the videos screen under Robolectric against tables put in Airtable_Database.tables. It
 * checks the listed rows, playback for each kind of tap, closing on back, the toast for mismatched
 * columns, and calls made through videos$frame's ModuleMethods. launch fills the tables and starts
 * the screen, rows finds the list's row container, and assertPlays checks the latest Play.
 */
package com.cynetro.sandyverka.ninja_hattori_videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import extensions.Airtable_Database;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yt.DeepHost.Youtube_Embed_Player.Youtube_Embed_Player;
import yt.DeepHost.Youtube_Embed_Player.library.mian.YouTubeView;

@RunWith(RobolectricTestRunner.class)
public class videosTest
{
  static final List<String> TITLES = List.of("One", "Two", "Three");
  static final List<String> LINKS = List.of("https://youtu.be/a1", "https://youtu.be/b2", "https://youtu.be/c3");

  /** Puts the table in the Airtable stand-in's store and launches the screen as the app starts. */
  public static videos launch(List<String> titles, List<String> links)
  {
    // The key must be BaseId/TableName as the screen sets them, appVideos and Videos, or GetColumn
    // finds no table.
    Airtable_Database.tables.put("appVideos/Videos", Map.of("Title", titles, "Link", links));
    // setup() runs onCreate, hence $define and Initialize. The column replies are dispatched
    // inside GetColumn, so the rows are built by the time this returns.
    return Robolectric.buildActivity(videos.class).setup().get();
  }

  public static ViewGroup rows(videos form)
  {
    // The list view's ScrollView is the first view added to form.layout, and its only child holds
    // one row per video.
    return (ViewGroup) ((ViewGroup) form.layout.getChildAt(0)).getChildAt(0);
  }

  static void assertPlays(videos form, String videoId)
  {
    // getNextStartedActivity takes the intent off the queue, so each call checks the next Play.
    assertEquals(YouTubeView.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    assertEquals(videoId, Youtube_Embed_Player.videoId);
  }

  @Test
  public void startListsTheTablesVideos()
  {
    videos form = launch(TITLES, LINKS);
    assertEquals("Videos", form.getTitle().toString());
    assertEquals(3, rows(form).getChildCount());
    // Row 1 is the second video: its icon carries the thumbnail address built from id b2, and its
    // text is Two.
    ViewGroup row = (ViewGroup) rows(form).getChildAt(1);
    assertEquals("https://img.youtube.com/vi/b2/hqdefault.jpg", row.getChildAt(0).getContentDescription().toString());
    assertEquals("Two", ((TextView) row.getChildAt(1)).getText().toString());
  }

  @Test
  public void tapsOnARowItsIconOrItsButtonPlayItsVideo()
  {
    videos form = launch(TITLES, LINKS);
    // Row child 0 is the icon and child 2 the extra button; each of the three clickable parts must
    // lead to Play.
    rows(form).getChildAt(1).performClick();
    assertPlays(form, "b2");
    ((ViewGroup) rows(form).getChildAt(0)).getChildAt(0).performClick();
    assertPlays(form, "a1");
    ((ViewGroup) rows(form).getChildAt(2)).getChildAt(2).performClick();
    assertPlays(form, "c3");
  }

  @Test
  public void backClosesTheScreen()
  {
    videos form = launch(List.of("One"), List.of("https://youtu.be/a1"));
    form.onBackPressed();
    assertTrue(form.isFinishing());
  }

  @Test
  public void fewerTitlesThanLinksShowsTheError()
  {
    videos form = launch(List.of("One", "Two"), LINKS);
    // There are three links but only two titles, so the third title lookup fails, the error
    // becomes a toast and Elements is never set.
    assertEquals("Select list item: Attempt to get item number 3 of a list of length 2: [One, Two]", ShadowToast.getTextOfLatestToast());
    assertEquals(0, rows(form).getChildCount());
  }

  @Test
  public void frameCallsReachTheFormAndCheckTheirArguments() throws Throwable
  {
    videos form = launch(List.of("One"), List.of("https://youtu.be/a1"));
    videos$frame frame = new videos$frame();
    frame.$main = form;
    Symbol name = Symbol.valueOf("answer");
    // Selector 5 binds the name to 42, selector 6 reads it back and selector 8 reports it as
    // bound.
    new ModuleMethod(frame, 5, null, 8194).applyN(name, 42);
    assertEquals(42, new ModuleMethod(frame, 6, null, 4097).applyN(name));
    assertEquals(Boolean.TRUE, new ModuleMethod(frame, 8, null, 4097).applyN(name));

    ModuleMethod dispatchEvent = new ModuleMethod(frame, 16, null, 16388);
    // Selector 16 forwards to dispatchEvent and rejects an int as the component name, naming
    // argument #2 and the method.
    WrongType wrong = assertThrows(WrongType.class, () -> dispatchEvent.applyN(form, 7, "BackPressed", new Object[0]));
    assertTrue(wrong.getMessage(), wrong.getMessage().contains("#2") && wrong.getMessage().contains("'dispatchEvent'"));
    CallContext context = new CallContext();
    // match1 and match4 give 0 when the arguments fit the selector, and a non-zero code when one
    // does not, as in the last call.
    assertEquals(0, frame.match1(new ModuleMethod(frame, 3, null, 4097), new Bundle(), context));
    assertEquals(0, frame.match1(new ModuleMethod(frame, 15, null, 4097), wrong, context));
    assertEquals(0, frame.match4(dispatchEvent, form, "videos", "BackPressed", new Object[0], context));
    assertEquals(0, frame.match4(new ModuleMethod(frame, 17, null, 16388), form, "BackPressed", true, new Object[0], context));
    assertEquals(-786429, frame.match4(dispatchEvent, form, "videos", 7, new Object[0], context));

    // With valid arguments the call reaches this form's BackPressed handler, which finishes the
    // form.
    assertEquals(Boolean.TRUE, dispatchEvent.applyN(form, "videos", "BackPressed", new Object[0]));
    assertTrue(form.isFinishing());
  }
}
