/*
 * Checks the tables RasiTurn builds of when a body enters each sign, and the PDF that
 * PdfExportRasiTurn writes. Row 0 holds the column heads and row 1 the sign at the start. Each
 * later row is an entry, with the sign name in column 0 and "dd-MM-yyyy HH:mm" in column 1. rasis
 * maps sign names back to indices 0-11 through Planets' own Rasis list.
 */
package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RasiTurnTest
{
	private static final double ZONE = 5.5;
	private final List<String> rasis = Arrays.asList(new Planets(0, 0, 0).Rasis);

	/**
	 * Midnight local time, with milliseconds cleared by clear().
	 */
	private static Calendar At(int y, int m, int d)
	{
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(y, m - 1, d, 0, 0, 0);
		return cal;
	}

	private static Date Time(String s) throws Exception
	{
		// Parses in the default zone, the same zone the table times are checked in.
		return new SimpleDateFormat("dd-MM-yyyy HH:mm").parse(s);
	}

	/**
	 * After the row of the sign at the start, every row enters the sign Step places on from the
	 * sign of the row before it.
	 */
	private void AssertSigns(String[][] t, int Step)
	{
		for (int i = 2; i < t.length; i++)
			assertEquals(t[i][0], (rasis.indexOf(t[i - 1][0]) + Step + 12) % 12, rasis.indexOf(t[i][0]));
	}

	@Test
	public void SunAndMoonEntriesInOrder() throws Exception
	{
		Calendar from = At(2026, 1, 1);
		String[][] sun = RasiTurn.RasiTurnSun(from, At(2027, 1, 1), ZONE, true);
		// The call must leave the start Calendar unchanged.
		assertEquals(At(2026, 1, 1), from);
		// column heads, the start in Sagittarius, then twelve entries
		assertEquals(14, sun.length);
		// Index 8 is Sagittarius.
		assertEquals(8, rasis.indexOf(sun[1][0]));
		assertEquals("01-01-2026 00:00", sun[1][1]);
		AssertSigns(sun, 1);
		int row = 1;
		// Searches for the Capricorn row, index 9.
		while (rasis.indexOf(sun[row][0]) != 9)
			row++;
		Date capricorn = Time(sun[row][1]);
		assertTrue(sun[row][1], !capricorn.before(Time("14-01-2026 14:00")) && capricorn.before(Time("14-01-2026 16:00")));
		// With false, the same instant is given in the GetDateStringBig form.
		assertEquals(General.GetDateStringBig(capricorn), RasiTurn.RasiTurnSun(from, At(2027, 1, 1), ZONE, false)[row][1]);

		// In about 30 days the Moon makes 13 or 14 entries, plus the two leading rows.
		String[][] moon = RasiTurn.RasiTurnMoon(from, At(2026, 1, 31), ZONE, 1, true);
		assertTrue(moon.length == 15 || moon.length == 16);
		AssertSigns(moon, 1);
		// Gaps start at row 3, since row 1 is the start and not an entry. The Moon stays 2 to 3
		// days in a sign.
		for (int i = 3; i < moon.length; i++)
		{
			long gap = Time(moon[i][1]).getTime() - Time(moon[i - 1][1]).getTime();
			assertTrue(moon[i][1], gap >= 2 * 86400000L && gap <= 3 * 86400000L);
		}
	}

	@Test
	public void RahuGoesBackAndLagnamTurnsDaily()
	{
		// With 2 in place of 1, the entries step back one sign each. Over ten years there are at
		// least three of them.
		String[][] rahu = RasiTurn.RasiTurnMoon(At(2020, 1, 1), At(2030, 1, 1), ZONE, 2, true);
		assertTrue(rahu.length >= 5);
		AssertSigns(rahu, -1);
		// A month without an entry still has the start's row, so the report shows the table.
		assertEquals(2, RasiTurn.RasiTurnSaturn(At(2026, 1, 1), At(2026, 2, 1), ZONE, true).length);

		String[][] lagnam = RasiTurn.RasiTurnLagnam(At(2026, 1, 1), At(2026, 1, 2), 28.65, 77.22, ZONE, true);
		// About one rising sign every two hours gives 11 to 13 entries in a day.
		assertTrue(lagnam.length - 2 >= 11 && lagnam.length - 2 <= 13);
		AssertSigns(lagnam, 1);
	}

	@Test
	public void PdfWithEveryBody() throws Exception
	{
		structure.rasiTurnOPtions op = new structure.rasiTurnOPtions();
		// Every body is switched on, so the export covers all tables.
		op.isLagnam = op.isSun = op.isMoon = op.isMars = op.isMercury = op.isJupiter = op.isVenus = op.isSaturn = op.isRahu = op.isKethu = true;
		Context context = RuntimeEnvironment.getApplication();
		// The file name "rt" becomes PDF/rt.pdf under the app's files dir.
		new PdfExportRasiTurn(op, 28.65, 77.22, ZONE, At(2026, 1, 1), At(2026, 2, 1)).SaveDocument(context, "rt", 10f);
		byte[] head = new byte[4];
		FileInputStream in = new FileInputStream(new File(context.getFilesDir(), "PDF/rt.pdf"));
		assertEquals(4, in.read(head));
		in.close();
		assertEquals("%PDF", new String(head, "US-ASCII"));
	}
}
