/*
 * Drives MainActivity under Robolectric. Each test types birth text into the form's fields, clicks
 * a button and runs the main looper's queued work. It then reads the status text, the shown dialog
 * or the written PDF files. The birth texts use the same "date time@place,lat,lon,zone,name" form
 * that General.ExtractTime reads. Helpers walk view trees to find tables and images, and assertPdf
 * checks only a file's first four bytes. MyValueFormatter and the generated click listener are
 * also covered.
 */
package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String PERSON1 = "12-04-1992 05:30@Delhi,28.39N,77.13E,+5.30,IST";
	private static final String PERSON2 = "03-11-1989 22:15@Mumbai,18.58N,72.50E,+5.30,IST";
	private MainActivity activity;

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume, so its views exist before
		// each test.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private void fill(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * idle() runs the tasks queued on the main looper before the status text is read.
	 */
	private String press(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) activity.findViewById(R.id.status)).getText().toString();
	}

	/**
	 * Fails if the file is absent, is shorter than four bytes, or does not open with the "%PDF"
	 * header.
	 */
	private static void assertPdf(File file) throws Exception {
		assertTrue(file + " missing", file.isFile());
		byte[] head = new byte[4];
		try (FileInputStream in = new FileInputStream(file)) {
			assertEquals(4, in.read(head));
		}
		assertEquals("%PDF", new String(head, "US-ASCII"));
	}

	/**
	 * Depth-first, so image views nested at any depth are gathered in layout order.
	 */
	private static void collect(View v, List<ImageView> out) {
		if (v instanceof ImageView) out.add((ImageView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
	}

	/**
	 * Returns the first TableLayout met depth-first, or null if the tree holds none.
	 */
	private static TableLayout findTable(View v) {
		if (v instanceof TableLayout) return (TableLayout) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				TableLayout t = findTable(((ViewGroup) v).getChildAt(i));
				if (t != null) return t;
			}
		return null;
	}

	@Test
	public void muhurthaShowsTablesAndTenCharts() {
		fill(R.id.person1, PERSON1);
		press(R.id.buttonMuhurtha);
		// The dialog is looked up by the tag "muhoo".
		DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("muhoo");
		assertNotNull(dialog);
		assertTrue(dialog.getDialog().isShowing());
		LinearLayout panels = dialog.requireView().findViewById(R.id.LinearLayout1);
		// Five panels: the first four hold tables and the fifth holds the charts.
		assertEquals(5, panels.getChildCount());
		for (int i = 0; i < 4; i++) {
			// title row, at least one data row, footer row
			TableLayout table = findTable(panels.getChildAt(i));
			assertNotNull(table);
			assertTrue(table.getChildCount() >= 3);
		}
		List<ImageView> charts = new ArrayList<>();
		collect(panels.getChildAt(4), charts);
		// Each chart must carry a BitmapDrawable with a non-zero width. Any other drawable fails
		// the cast.
		assertEquals(10, charts.size());
		for (ImageView iv : charts)
			assertTrue(((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth() > 0);
	}

	@Test
	public void horoscopePdfIsWrittenAndBadInputShowsError() throws Exception {
		fill(R.id.name1, "Asha");
		fill(R.id.person1, PERSON1);
		// The PDF is named after name1 and written under the app's files dir in "PDF".
		File pdf = new File(activity.getFilesDir(), "PDF/Asha.pdf");
		assertEquals("Written " + pdf.getPath(), press(R.id.buttonHoro));
		assertPdf(pdf);

		// With the birth text cleared, the status must show some message other than the success
		// text.
		fill(R.id.person1, "");
		String status = press(R.id.buttonHoro);
		assertFalse(status.isEmpty());
		assertFalse(status.startsWith("Written"));
	}

	@Test
	public void matchAndRasiTurnPdfsAreWritten() throws Exception {
		fill(R.id.name1, "Meera");
		fill(R.id.person1, PERSON1);
		fill(R.id.name2, "Ravi");
		fill(R.id.person2, PERSON2);
		File pdf = new File(activity.getFilesDir(), "PDF/Meera.pdf");
		assertEquals("Written " + pdf.getPath(), press(R.id.buttonMatch));
		assertPdf(pdf);
		// The rasi turn export adds " RasiTurn" to the same file name.
		pdf = new File(activity.getFilesDir(), "PDF/Meera RasiTurn.pdf");
		assertEquals("Written " + pdf.getPath(), press(R.id.buttonRasiTurn));
		assertPdf(pdf);
	}

	@Test
	public void valueFormatterRoundsAndGroups() {
		Locale saved = Locale.getDefault();
		// The US locale fixes the grouping separator as a comma. The finally block restores the
		// default so later tests are unaffected.
		Locale.setDefault(Locale.US);
		try {
			// 1234567.8 rounds to 1234568 and is grouped by thousands. The entry and handler may
			// be null.
			assertEquals("1,234,568", new MyValueFormatter().getFormattedValue(1234567.8f, null, 0, null));
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void generatedClickListenerPassesSourceId() {
		View view = new View(activity);
		int[] id = {0};
		View[] clicked = {null};
		// The wrapper carries source id 7, and a click must hand both that id and the clicked view
		// to the lambda.
		view.setOnClickListener(new bramevik.prophet.astrology.hindi.generated.callback.OnClickListener((sourceId, v) -> {
			id[0] = sourceId;
			clicked[0] = v;
		}, 7));
		view.performClick();
		assertEquals(7, id[0]);
		assertSame(view, clicked[0]);
	}
}
