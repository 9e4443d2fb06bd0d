/*
 * Builds one Delhi chart through Chart() and checks what other code reads from Planets. That
 * covers dasa period lists, the yearly search for the birth star's days, retrograde marks, drawn
 * chart bitmaps, panchanga values, prediction texts and yogas. Robolectric is needed for Bitmap,
 * Color and Typeface. One test changes the default time zone and restores it in finally, since
 * Chart() and the star search read the clock in that zone.
 */
package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chart calls of Planets that the rest of the app may use, on a chart for Delhi,
 * 12-04-1992 05:30 (+5.30): Pisces rising with Venus exalted in it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanetsTest {

	/**
	 * A new Planets is built on each call, so no test sees another's state. ExtractTime1 reads the
	 * time in the default zone.
	 */
	private static Planets Chart() {
		return new Planets(28.65, 77.2167, 5.5, General.ExtractTime1("12-04-1992 05:30").getTime(), true);
	}

	/**
	 * The first period must start on Start and the last end on End. Each period must start on the
	 * day the one before it ends, so there are no gaps or overlaps.
	 */
	private static void AssertJoined(List<structure.DasaPeriod> Periods, int Start, int End) {
		assertEquals(Start, Periods.get(0).getStartDay());
		for (int i = 1; i < Periods.size(); i++) {
			assertEquals(Periods.get(i - 1).getEndDay(), Periods.get(i).getStartDay());
		}
		assertEquals(End, Periods.get(Periods.size() - 1).getEndDay());
	}

	@Test
	public void dasaPeriodsJoinEndToStart() {
		Planets P = Chart();
		int Birth = General.DateToDays(P.CalenderDate);
		List<structure.DasaPeriod> Maha = P.GetMahaDasaList();
		// One maha dasa for each of the nine lords.
		assertEquals(9, Maha.size());
		// The last end is passed as its own value, so only the start and the joins are checked.
		AssertJoined(Maha, Birth, Maha.get(8).getEndDay());
		// The first maha dasa began before birth, so its sub-periods start at birth.
		AssertJoined(P.GetAntardasaList(Maha.get(0)), Birth, Maha.get(0).getEndDay());
		List<structure.DasaPeriod> Antar = P.GetAntardasaList(Maha.get(1));
		assertEquals(9, Antar.size());
		AssertJoined(Antar, Maha.get(1).getStartDay(), Maha.get(1).getEndDay());
		// The sub-periods of the fourth antardasa must cover exactly that antardasa.
		AssertJoined(P.GetChidraDasaList(Maha.get(1).getDasaNo(), Antar.get(3)), Antar.get(3).getStartDay(), Antar.get(3).getEndDay());
		String[] Full = P.GetFullDasaApaharChidraList();
		assertTrue(Full.length > 100);
		// Full[0] is not a period row. Rows read "name dd-MM-yyyy - dd-MM-yyyy".
		assertTrue(Full[1], Full[1].matches(".+ \\d\\d-\\d\\d-\\d{4} - \\d\\d-\\d\\d-\\d{4}"));
	}

	@Test
	public void starListDaysComeAboutEvery27Days() throws Exception {
		// The search steps 12 hours from now. With the clock at 03:xx, the days found at that hour
		// come before sunrise, which still counts as the previous weekday.
		TimeZone Saved = TimeZone.getDefault();
		// This picks a zone where the local hour is 03. At 10 UTC, floorMod(5, 24) - 12 = -7, and
		// 10 - 7 = 3. Offset stays within -12 to +11.
		int Offset = Math.floorMod(15 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24) - 12;
		// "%+03d" gives a signed two-digit hour, for example "GMT-07:00".
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", Offset)));
		String[] Days;
		try {
			Days = Chart().GetStarList();
		} finally {
			TimeZone.setDefault(Saved);
		}
		// Days[0] is a header naming the star.
		assertTrue(Days[0].endsWith("Ashlesha"));
		SimpleDateFormat Format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		assertTrue(Days.length > 40);
		// Gaps are measured from index 2, since Days[1] is the first date row. A gap of 26-29 days
		// fits the Moon's return to the star about every 27.3 days.
		for (int i = 2; i < Days.length; i++) {
			assertTrue(Days[i], Days[i].contains("Ashlesha"));
			long Gap = Format.parse(Days[i]).getTime() - Format.parse(Days[i - 1]).getTime();
			assertTrue(Days[i], Gap > 26 * 86400000L && Gap < 29 * 86400000L);
		}
		// Counts rows whose weekday is the day before the date's own. At least one must shift, but
		// not every row.
		int Shifted = 0;
		for (int i = 1; i < Days.length; i++) {
			Calendar Day = Calendar.getInstance();
			Day.setTime(Format.parse(Days[i]));
			// The weekday is the third ", "-separated field.
			String Week = Days[i].split(", ")[2];
			String Same = Day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
			Day.add(Calendar.DATE, -1);
			boolean Before = Week.equals(Day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US));
			assertTrue(Days[i], Week.equals(Same) || Before);
			Shifted += Before ? 1 : 0;
		}
		assertTrue("shifted " + Shifted, Shifted > 0 && Shifted < Days.length - 1);
	}

	@Test
	public void retrogradeMarkFollowsTheMotionAcrossZero() {
		// Mars, direct, passes from 359.97 to 0.7 in the next day; Mercury is going back in Pisces.
		assertFalse(new Planets(28.65, 77.2167, 5.5, General.ExtractTime1("11-05-2026 12:00").getTime(), true).PlntRasiDeg[3].contains("$"));
		assertTrue(new Planets(28.65, 77.2167, 5.5, General.ExtractTime1("11-04-2024 12:00").getTime(), true).PlntRasiDeg[4].contains("$"));
	}

	@Test
	public void chartsAreDrawnAtTheAskedSize() {
		Planets P = Chart();
		// Passed to both drawing calls.
		Bitmap Mark = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		String[] Labels = new String[14];
		Arrays.fill(Labels, "28");
		// Styles 0, 1 and 2 are each drawn.
		for (int Style = 0; Style < 3; Style++) {
			AssertInked(P.DrawAshtakaCharts(400, 300, Labels, Typeface.DEFAULT, 20, Mark, Style, 90), 270);
			int[] Signs = new int[11];
			for (int i = 0; i < 11; i++) {
				// The first column of each of the 11 varga rows.
				Signs[i] = P.SVargas[i][0];
			}
			AssertInked(General.DrawRasiCharts(300, 500, Signs, "Rasi", Typeface.DEFAULT, 20, Mark, Style, 100, P.PlntNameSht), 300);
		}
	}

	/**
	 * The bitmap must be square at Side. More than Side * 4 non-white pixels are required, so a
	 * blank bitmap with only a one-pixel frame fails.
	 */
	private static void AssertInked(Bitmap Chart, int Side) {
		assertEquals(Side, Chart.getWidth());
		assertEquals(Side, Chart.getHeight());
		int Ink = 0;
		for (int x = 0; x < Side; x++) {
			for (int y = 0; y < Side; y++) {
				if (Chart.getPixel(x, y) != Color.WHITE) {
					Ink++;
				}
			}
		}
		assertTrue(Ink > Side * 4);
	}

	@Test
	public void panchangaAndPredictions() {
		Planets P = Chart();
		int[] Values = Planets.GetPanchangaValus(P.PlntPos1[1], P.PlntPos1[2], P.CalenderDate);
		// 8 and 9 are the star (Ashlesha) and thithi the other tests find for this chart.
		assertEquals(8, Values[0]);
		assertEquals(9, Values[1]);
		for (float Strength : Planets.GetPanchangaStrength(Values)) {
			// Each strength must be exactly 5, 10 or 20.
			assertTrue(Strength == 5 || Strength == 10 || Strength == 20);
		}
		// The result is not checked; the call only must not throw.
		Planets.GetPanchanga(P.PlntPos1[1], P.PlntPos1[2], P.CalenderDate, true);
		for (String Text : P.PradictionTable2()) {
			assertNotNull(Text);
		}
		String[] Bhava = P.PradictionTable();
		// Rows 1 to 9 must carry real text, while row 0 is not checked.
		assertEquals(10, Bhava.length);
		for (int i = 1; i < 10; i++) {
			assertTrue(Bhava[i], Bhava[i].length() > 40);
		}
		String[] Dasa = P.GetDasaTableWithPrediction();
		// Born in Mercury's dasa (key number 7): its text opens the first row, then its sub-periods.
		assertTrue(Dasa[1].contains(PredictionData.GetDasaData("7_10")));
		assertTrue(Dasa[1].contains(PredictionData.GetDasaData("7_9")));
		assertTrue(Dasa[2].contains(PredictionData.GetDasaData("7_1")));
	}

	@Test
	public void yogasOfTheChart() {
		// Venus exalted in the rising sign: Malavya, the Pancha Mahapurusha yoga numbered 38.
		List<String> Yogas = Arrays.asList(Chart().GetYogaTable());
		// On failure the message lists every yoga found. The number prefix "38 " picks the yoga.
		assertTrue(Yogas.toString(), Yogas.stream().anyMatch(y -> y.startsWith("38 ")));
	}
}
