package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class MatchTest {

	@Test
	public void starMatchOfTwoBirthsAtTheSameMoment() {
		// Both Moons in Ashlesha (star 8), Cancer: the same rasi, lord and gana, and no vedha,
		// score; vasya, yoni (land), the same star and quarter, mahendra, stree dheergha and rejju
		// do not.
		Calendar Birth = General.ExtractTime1("12-04-1992 05:30");
		Match M = new Match(5.5, Birth, 5.5, Birth);
		String[][] Table = M.GetStarMatchTable();
		assertEquals(11, Table.length);
		String[] Scores = new String[10];
		for (int i = 0; i < 10; i++) {
			Scores[i] = Table[i][1];
		}
		assertArrayEquals(new String[]{"1.0", "1.0", "0.0", "1.0", "0.0", "0.0", "0.0", "0.0", "0.0", "1.0"}, Scores);
		assertEquals("4.0", Table[10][1]);

		int Day = General.DateToDays(Birth);
		String[][] Dasa = M.GetDasaMatchTable(M.MoonF[0], M.MoonM[0], Day, Day, true);
		assertTrue(Dasa[1][0], Dasa[1][0].endsWith("12-04-1992..." + General.DaysToDateString(Day + General.GetBalanceDasaPeriod(M.MoonF[0]).TotalDays)));
		assertArrayEquals(Dasa[1], new String[]{Dasa[1][0], Dasa[1][0]});
		assertNotNull(M.EqualDasaResult);
		assertNotNull(M.DasaSanthiResult);
	}
}
