/*
 * Checks General's static helpers, and a few Planets calls, against fixed moments: Sun and Moon
 * positions, dasa balances, varga divisions, arcs that wrap past 360, date and place text read
 * back, day counts, and the day-table texts. Every moment comes from At, which builds a Calendar
 * in the default time zone. Tests that compare against another Calendar therefore depend only on
 * the fields set, not on the machine's zone. Positions are checked within half a degree to a
 * degree.
 */
package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class GeneralTest {

	/**
	 * Month is 1-based here and shifted to Calendar's 0-based month. clear() zeroes seconds and
	 * milliseconds, so two calls with equal fields give equal getTimeInMillis values, which the
	 * read-back checks rely on.
	 */
	private static Calendar At(int year, int month, int day, int hour, int minute) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month - 1, day, hour, minute);
		return cal;
	}

	@Test
	public void positionsMatchAReferenceEphemeris() {
		// 1992-04-12 00:00 UT: tropical Moon 133.163 and Sun 22.35, less the code's ayanamsa 23.749.
		Calendar cal = At(1992, 4, 12, 0, 0);
		// 133.163 - 23.749 = 109.414, within 0.5 of the expected value.
		assertEquals(109.41, Planets.MoonRahuKethu(cal, 0)[0], 0.5);
		// 22.35 - 23.749 = -1.399, which wraps to 358.601 once brought into 0-360.
		assertEquals(358.6, Planets.Sun(cal, 0), 0.5);
		// The same moment in Delhi (+5.30): the ascendant rises just before the Sun, about 06:00.
		Planets P = new Planets(28.65, 77.2167, 5.5, At(1992, 4, 12, 5, 30).getTime(), true);
		// A value near 347 lies in the last sign (330-360), so the chart is Pisces rising.
		assertEquals(347.1, P.PlntPos1[0], 1.0);
		// Row 4, column 1 of the day table holds the rise and set times joined by ", ".
		String[] Rise = P.GetAstroDayTable(At(1992, 4, 12, 5, 30).getTime(), "Delhi,28.39N,77.13E,+5.30,IST", true)[4][1].split(", ");
		// Zero-padded "HH:mm" strings sort like times, so compareTo gives the bounds. The actual
		// text is the failure message.
		assertTrue(Rise[0], Rise[0].compareTo("05:50") > 0 && Rise[0].compareTo("06:10") < 0);
		assertTrue(Rise[1], Rise[1].compareTo("18:30") > 0 && Rise[1].compareTo("18:50") < 0);
	}

	@Test
	public void balanceOfDasaAtAStarsStartMiddleAndEnd() {
		// Built only to read DasaNames.
		Planets P = new Planets(0, 0, 0);
		structure.BalanceDasa Start = General.GetBalanceDasaPeriod(0);
		assertEquals(0, Start.DasaNo);
		assertEquals((int) (7 * 365.25), Start.TotalDays);
		assertEquals(7, Start.Years);
		// 20 degrees falls in the second star (13°20' to 26°40'), so the dasa number is 1.
		structure.BalanceDasa Middle = General.GetBalanceDasaPeriod(20.0);
		assertEquals(1, Middle.DasaNo);
		assertEquals(P.DasaNames[1], Middle.DasaName);
		assertEquals((int) (10 * 365.25), Middle.TotalDays);
		assertEquals(10, Middle.Years);
		// Revati's last moments: the star runs Mercury (17 years), nearly all spent.
		structure.BalanceDasa End = General.GetBalanceDasaPeriod(359.999);
		// Revati is the 27th star. The nine lords repeat through the stars, and 26 % 9 = 8.
		assertEquals(8, End.DasaNo);
		assertTrue(End.TotalDays < 2);
	}

	@Test
	public void vargaDivisionsAtSignBoundaries() {
		// Each array holds one sign number from 1 to 12 per division. They are checked just inside
		// both edges of the first sign, at the 30-degree boundary, and at the end of the last
		// sign.
		assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1, 1, 1, 3}, General.SpthaVargaOfAPlanet(0));
		assertArrayEquals(new int[]{1, 2, 9, 7, 9, 10, 12, 4, 6}, General.SpthaVargaOfAPlanet(29.99));
		assertArrayEquals(new int[]{2, 2, 2, 8, 10, 10, 2, 5, 6}, General.SpthaVargaOfAPlanet(30));
		assertArrayEquals(new int[]{12, 1, 8, 12, 12, 5, 11, 12, 3}, General.SpthaVargaOfAPlanet(359.99));
	}

	@Test
	public void arcsAcrossZero() {
		// The expected points split the arc into thirds. From 350 to 20 is 30 degrees, so point 1
		// is 360, which wraps to 0, and point 2 is 10. From 240 to 330, point 2 is 300.
		assertEquals(0.0, General.GetNextBhava(350, 20, 1), 1e-9);
		assertEquals(10.0, General.GetNextBhava(350, 20, 2), 1e-9);
		assertEquals(300.0, General.GetNextBhava(240, 330, 2), 1e-9);
		// The start bound counts as inside (350) and the end bound does not (20).
		assertTrue(General.IsInnerPosition(5, 350, 20));
		assertTrue(General.IsInnerPosition(350, 350, 20));
		assertFalse(General.IsInnerPosition(20, 350, 20));
		assertFalse(General.IsInnerPosition(340, 350, 20));
		// Bounds outside 0-360 are accepted: -10 and 385 name the same arcs as 350 and 25.
		assertTrue(General.IsInnerPosition(5, -10, 20));
		assertTrue(General.IsInnerPosition(10, 355, 385));
		assertEquals(5.0, General.NormalizeDegree(-355), 1e-9);
	}

	@Test
	public void timeAndPlaceTextReadBack() {
		Calendar cal = At(1992, 4, 12, 5, 30);
		// Writing a date with GetDateString and reading it back with ExtractTime1 must give the
		// same instant.
		assertEquals(cal.getTimeInMillis(), General.ExtractTime1(General.GetDateString(cal.getTime())).getTimeInMillis());
		// The place text after '@' leaves the instant at the local clock reading.
		assertEquals(cal.getTimeInMillis(), General.ExtractTime("12-04-1992 05:30@Delhi,28.39N,77.13E,+5.30,IST").getTimeInMillis());
		assertEquals(694025, General.JulianDay(At(1899, 12, 31, 0, 0)));
		// Julian day number 2448725 less 1720995, that is 727730.
		assertEquals(2448725 - 1720995, General.DateToDays(cal));
		assertEquals("12-04-1992", General.DaysToDateString(General.DateToDays(cal)));
		// The day after 29 February 2000 is 1 March, so 2000 counts as a leap year.
		assertEquals("01-03-2000", General.DaysToDateString(General.DateToDays(At(2000, 2, 29, 0, 0)) + 1));
		// Degrees.minutes: 28 + 39/60 = 28.65. W and S give negative values: 77 + 30/60 = 77.5.
		assertEquals(28.65, General.LatLonToDouble("28.39N"), 1e-9);
		assertEquals(-77.5, General.LatLonToDouble("77.30W"), 1e-9);
		assertEquals(-33.5, General.LatLonToDouble("33.30S"), 1e-9);
		// The zone uses the same form: 5 + 30/60 = 5.5.
		assertEquals(5.5, General.TimeZoneToDouble("+5.30"), 1e-9);
		assertEquals(-3.5, General.TimeZoneToDouble("-3.30"), 1e-9);
		// The flag chooses whether seconds are shown.
		assertEquals("12:30:00", General.DegreeToString(12.5, true));
		assertEquals("12:30", General.DegreeToString(12.5, false));
		// Text not in the "dd-MM-yyyy HH:mm" form must throw IllegalArgumentException, and the
		// message must name that form.
		try {
			General.ExtractTime1("1992-04-12");
			throw new AssertionError("no error for a time in another form");
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage().contains("dd-MM-yyyy HH:mm"));
		}
	}

	@Test
	public void dayTableTexts() {
		assertEquals("10Y 0M 0D", General.DaysToAgeString((int) (10 * 365.25)));
		// 550 days is one year and a little over six months.
		assertEquals("1Y 6M", General.DaysToAgeStringYYMM(550));
		// 1992 - 78 = 1914. On 21 March the Saka year has not yet turned, so it is one less.
		assertEquals("Saka 1914", General.SakaVarsha(At(1992, 4, 12, 5, 30).getTime()));
		assertEquals("Saka 1913", General.SakaVarsha(At(1992, 3, 21, 5, 30).getTime()));
		// The Kali yuga's day count at 1992-04-12, one less before sunrise.
		Calendar Rise = At(1992, 4, 12, 6, 2);
		assertEquals(1860259, General.KaliDhinam(At(1992, 4, 12, 9, 0).getTime(), Rise));
		assertEquals(1860258, General.KaliDhinam(At(1992, 4, 12, 5, 30).getTime(), Rise));
		// The thithi moves on as the Moon gains 12 degrees on the Sun.
		Calendar Day = At(1992, 4, 12, 0, 0);
		// 9 is the thithi value PlanetsTest also reads for this day.
		int Thithi = General.Thithi(Day, 0);
		assertEquals(9, Thithi);
		// % 30 wraps thithi 29 back to 0.
		assertEquals((Thithi + 1) % 30, General.Thithi(General.AddSeconds(Day, 24 * 3600), 0));
	}
}
