package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PlanetsYogasTest {

	// Slots 0-8 (ascendant, Sun .. Saturn, Rahu) given by sign, 0 Aries, each 15 degrees into it;
	// Kethu opposite Rahu.
	private static PlanetsYogas Chart(int... signs) {
		double[] pos = new double[23];
		for (int i = 0; i < signs.length; i++) {
			pos[i] = signs[i] * 30 + 15;
		}
		pos[9] = (pos[8] + 180) % 360;
		return new PlanetsYogas(pos);
	}

	private static List<String> L(String... lines) {
		return Arrays.asList(lines);
	}

	@Test
	public void signKindsAndSignCount() {
		String[] names = {"1 Rajju Yoga", "2 Musala Yoga", "3 Nala Yoga"};
		for (int k = 0; k < 3; k++) {
			// movable, fixed, then dual signs: four of them
			PlanetsYogas Y = Chart(0, k, 3 + k, 6 + k, 9 + k, k, 3 + k, 6 + k, 1);
			Y.Aashraya_RejjuYoga1();
			Y.Aashraya_MusalYoga2();
			Y.Aashraya_NalaYoga3();
			Y.Sankhya_Yoga28to34();
			assertEquals(L(names[k], "31 Kedara Yoga"), Y.GetYogaLIst());
		}
		// Saturn one sign on, out of the movable signs: five signs
		PlanetsYogas Y = Chart(0, 0, 3, 6, 9, 0, 3, 7, 1);
		Y.Aashraya_RejjuYoga1();
		Y.Sankhya_Yoga28to34();
		assertEquals(L("30 Paasha Yoga"), Y.GetYogaLIst());
	}

	@Test
	public void houseShapes() {
		// planets in the 1st to 4th houses from a Leo ascendant, each occupied
		PlanetsYogas Y = Chart(4, 4, 5, 6, 7, 4, 5, 6);
		Y.Aakriti_Kamala15();
		Y.Aakriti_Yoopa17();
		Y.Aakriti_Shara18();
		assertEquals(L("17 Yoopa Yoga"), Y.GetYogaLIst());
		// Saturn into the 5th; then Mercury back into the 3rd, leaving the 4th empty
		for (int[] signs : new int[][]{{4, 4, 5, 6, 7, 4, 5, 8}, {4, 4, 5, 6, 6, 4, 5, 6}}) {
			Y = Chart(signs);
			Y.Aakriti_Yoopa17();
			assertEquals(Collections.emptyList(), Y.GetYogaLIst());
		}
	}

	@Test
	public void jupiterInKendras() {
		// Aries ascendant, Moon in Aries, Jupiter exalted in Cancer: 4th from both
		PlanetsYogas Y = Chart(0, 0, 0, 0, 0, 3);
		Y.PanchaMahaPurusha(structure.PlanetsID.Jupiter, 37);
		Y.GagaKesari40_47();
		assertEquals(L("37 Hamsa Yoga", "41 Gaja Kesari Yoga (Jupiter 4th from the Moon)",
				"45 Gaja Kesari Yoga (Jupiter 4th from the ascendant)"), Y.GetYogaLIst());
		// Gemini ascendant, Moon in Pisces: Jupiter 2nd and 5th
		Y = Chart(2, 0, 11, 0, 0, 3);
		Y.PanchaMahaPurusha(structure.PlanetsID.Jupiter, 37);
		Y.GagaKesari40_47();
		assertEquals(Collections.emptyList(), Y.GetYogaLIst());
		// Jupiter 4th from a Libra ascendant and Moon, but debilitated in Capricorn
		Y = Chart(6, 0, 6, 0, 0, 9);
		Y.GagaKesari40_47();
		assertEquals(Collections.emptyList(), Y.GetYogaLIst());
	}

	@Test
	public void planetsAroundTheMoon() {
		String[][] cases = {
				// Moon in Leo; Mars 2nd from it
				{"49 Sunapha Yoga", "0,0,4,5"},
				// and Venus 12th
				{"51 Durudhara Yoga", "0,0,4,5,0,0,3"},
				// nothing beside the Moon nor in a kendra from it
				{"52 Kemadruma Yoga", "0,0,4"},
				// Jupiter 4th from the Moon
				{"53 Kemadruma Yoga cancelled", "0,0,4,0,0,7"}};
		for (String[] c : cases) {
			int[] signs = Arrays.stream(c[1].split(",")).mapToInt(Integer::parseInt).toArray();
			PlanetsYogas Y = Chart(signs);
			Y.ChandraYoga49to54_Durudhara5234to5267();
			assertEquals(c[1], L(c[0]), Y.GetYogaLIst());
		}
	}

	@Test
	public void lordsExchangingSigns() {
		// Aries ascendant: Jupiter, lord of the 9th, in Capricorn; Saturn, lord of the 10th, in
		// Sagittarius
		PlanetsYogas Y = Chart(0, 0, 0, 0, 0, 9, 0, 8);
		Y.MahaParivartanaYoga173to179();
		assertEquals(L("178 Maha Parivartana Yoga (lords of the 9th and 10th)"), Y.GetYogaLIst());
		Y = Chart(0, 0, 0, 0, 0, 9, 0, 10);
		Y.MahaParivartanaYoga173to179();
		assertEquals(Collections.emptyList(), Y.GetYogaLIst());
	}

	@Test
	public void kalasarpa() {
		// Rahu in Aries, the ascendant's sign; the planets in Taurus to Virgo
		PlanetsYogas Y = Chart(0, 1, 2, 3, 4, 5, 1, 2, 0);
		Y.AnantKalsarpa212_1to212_12();
		assertEquals(L("212.1 Ananta Kalasarpa Yoga"), Y.GetYogaLIst());
		// the other side, Scorpio to Pisces, and Rahu 3rd from an Aquarius ascendant
		Y = Chart(10, 7, 8, 9, 10, 11, 7, 8, 0);
		Y.AnantKalsarpa212_1to212_12();
		assertEquals(L("212.3 Vasuki Kalasarpa Yoga"), Y.GetYogaLIst());
		// the first chart with Saturn across the axis in Sagittarius
		Y = Chart(0, 1, 2, 3, 4, 5, 1, 8, 0);
		Y.AnantKalsarpa212_1to212_12();
		assertEquals(Collections.emptyList(), Y.GetYogaLIst());
	}
}
