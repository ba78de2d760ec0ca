/*
 * Robolectric tests of the ana_ekran activity: each test may seed a saved place in default shared
 * preferences, launches the activity, clicks its buttons by id and checks the shown text, the
 * counter and the saved "index" value. Expected texts come from the same bayramsms string array
 * the screen uses, so the tests follow the resource, not fixed strings.
 */
package pridaren.temmuzsozleri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AnaEkranTest {
    /**
     * Tests write "index" here before launch so the activity finds it at startup, and assertAt
     * reads it back to check what was saved.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private ana_ekran a;
    private String[] texts;

    /**
     * launch must run before the other helpers, since they use a and texts; setup() takes the
     * activity through creation to a visible, populated screen.
     */
    private void launch() {
        a = Robolectric.buildActivity(ana_ekran.class).setup().get();
        texts = a.getResources().getStringArray(R.array.bayramsms);
    }

    private String shown(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
    }

    // The dialog hands a button's click on through the main looper.
    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The text and counter on screen are those of index i, and i is the saved place.
    private void assertAt(int i) {
        assertEquals(texts[i], shown(R.id.txtbilgi));
        // The counter is one-based, so index 4 of a five-text list reads "5/5".
        assertEquals((i + 1) + "/" + texts.length, shown(R.id.txtdurum));
        // The default -1 can never equal an index i of zero or more, so a missing saved value
        // fails this check.
        assertEquals(i, prefs.getInt("index", -1));
    }

    @Test
    public void firstLaunchShowsTextOneAndSavesIndexZero() {
        launch();
        assertAt(0);
    }

    @Test
    public void launchShowsSavedPlaceAndNextWrapsToFirst() {
        // commit() writes synchronously, so the value is stored before launch reads it.
        prefs.edit().putInt("index", 4).commit();
        launch();
        assertAt(4);
        // Next from 4 landing on 0 holds only when the array has exactly five texts, so this test
        // relies on that length.
        click(R.id.btnaltileri);
        assertAt(0);
        click(R.id.btnaltileri);
        assertAt(1);
    }

    // A place saved when the list was longer falls back to the first text.
    @Test
    public void launchWithPlaceBeyondListShowsFirst() {
        prefs.edit().putInt("index", 99).commit();
        launch();
        // assertAt is not used here because the test makes no claim about the saved value before
        // the first move.
        assertEquals(texts[0], shown(R.id.txtbilgi));
        assertEquals("1/" + texts.length, shown(R.id.txtdurum));
        click(R.id.btnaltileri);
        assertAt(1);
    }

    @Test
    public void previousWrapsFromFirstToLast() {
        launch();
        // Previous from index 0 goes to the last text; with five texts the two presses give 4 and
        // then 3.
        click(R.id.btnaltgeri);
        assertAt(texts.length - 1);
        click(R.id.btnaltgeri);
        assertAt(texts.length - 2);
    }

    @Test
    public void randomShowsAndSavesOneText() {
        launch();
        click(R.id.butonaltkarisik);
        // The random choice can't be predicted, so the test reads back the saved index and checks
        // that the screen matches it.
        assertAt(prefs.getInt("index", -1));
    }

    @Test
    public void shareSendsTheTextOnScreen() {
        prefs.edit().putInt("index", 2).commit();
        launch();
        click(R.id.btnaltpaylas);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Paylaş", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(a.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(texts[2], send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeExit() {
        launch();
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A non-cancelable dialog can only be closed by its buttons; the negative one closes it
        // without finishing the activity.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Evet", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());

        a.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Hayır", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_NEUTRAL);
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=pridaren.temmuzsozleri", store.getDataString());
    }

    @Test
    public void clickFromAnotherViewDoesNothing() {
        launch();
        View other = new View(a);
        other.setId(R.id.txtdurum);
        // A view with a non-button id reaches islemYap, and the screen and saved place must stay
        // at index 0.
        a.islemYap(other);
        assertAt(0);
    }
}
