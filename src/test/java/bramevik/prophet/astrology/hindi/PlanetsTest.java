package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chart calls of Planets that the rest of the app may use, on a chart for Delhi,
 * 12-04-1992 05:30 (+5.30): Pisces rising with Venus exalted in it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanetsTest {

	private static Planets Chart() {
		return new Planets(28.65, 77.2167, 5.5, General.ExtractTime1("12-04-1992 05:30").getTime(), true);
	}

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
		assertEquals(9, Maha.size());
		AssertJoined(Maha, Birth, Maha.get(8).getEndDay());
		// The first maha dasa began before birth, so its sub-periods start at birth.
		AssertJoined(P.GetAntardasaList(Maha.get(0)), Birth, Maha.get(0).getEndDay());
		List<structure.DasaPeriod> Antar = P.GetAntardasaList(Maha.get(1));
		assertEquals(9, Antar.size());
		AssertJoined(Antar, Maha.get(1).getStartDay(), Maha.get(1).getEndDay());
		AssertJoined(P.GetChidraDasaList(Maha.get(1).getDasaNo(), Antar.get(3)), Antar.get(3).getStartDay(), Antar.get(3).getEndDay());
		String[] Full = P.GetFullDasaApaharChidraList();
		assertTrue(Full.length > 100);
		assertTrue(Full[1], Full[1].matches(".+ \\d\\d-\\d\\d-\\d{4} - \\d\\d-\\d\\d-\\d{4}"));
	}

	@Test
	public void starListDaysComeAboutEvery27Days() throws Exception {
		String[] Days = Chart().GetStarList();
		assertTrue(Days[0].endsWith("Ashlesha"));
		SimpleDateFormat Format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
		assertTrue(Days.length > 40);
		for (int i = 2; i < Days.length; i++) {
			assertTrue(Days[i], Days[i].contains("Ashlesha"));
			long Gap = Format.parse(Days[i]).getTime() - Format.parse(Days[i - 1]).getTime();
			assertTrue(Days[i], Gap > 26 * 86400000L && Gap < 29 * 86400000L);
		}
	}

	@Test
	public void chartsAreDrawnAtTheAskedSize() {
		Planets P = Chart();
		Bitmap Mark = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		String[] Labels = new String[14];
		Arrays.fill(Labels, "28");
		for (int Style = 0; Style < 3; Style++) {
			AssertInked(P.DrawAshtakaCharts(400, 300, Labels, Typeface.DEFAULT, 20, Mark, Style, 90), 270);
			int[] Signs = new int[11];
			for (int i = 0; i < 11; i++) {
				Signs[i] = P.SVargas[i][0];
			}
			AssertInked(General.DrawRasiCharts(300, 500, Signs, "Rasi", Typeface.DEFAULT, 20, Mark, Style, 100, P.PlntNameSht), 300);
		}
	}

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
		assertEquals(8, Values[0]);
		assertEquals(9, Values[1]);
		for (float Strength : Planets.GetPanchangaStrength(Values)) {
			assertTrue(Strength == 5 || Strength == 10 || Strength == 20);
		}
		Planets.GetPanchanga(P.PlntPos1[1], P.PlntPos1[2], P.CalenderDate, true);
		for (String Text : P.PradictionTable2()) {
			assertNotNull(Text);
		}
		String[] Bhava = P.PradictionTable();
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
		assertTrue(Yogas.toString(), Yogas.stream().anyMatch(y -> y.startsWith("38 ")));
	}
}
