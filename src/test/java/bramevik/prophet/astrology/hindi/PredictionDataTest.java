/*
 * Checks that PredictionData gives non-blank text for each key the shown tests list. For general
 * and dasa keys it also checks that each house, sign or sub-period has its own text. The panchanga
 * tables must hold exactly one entry for each index. A HashSet of texts shows repeated text as a
 * count below the expected size.
 */
package bramevik.prophet.astrology.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PredictionDataTest {

    /**
     * Every key PradictionTable builds: prefixes of Fid 1-7 and 12 with variant 1, the Sun's
     * prefix 2 also with variants 2-4, and "1_1_sign". Texts differ with the house or sign.
     */
    @Test
    public void generalKeysGiveOwnTextPerHouse() {
        // GetGeneralData is an instance call, while GetDasaData is static.
        PredictionData PD = new PredictionData();
        String[] Keys = new String[]{"1_1", "2_1", "2_2", "2_3", "2_4", "3_1", "4_1", "5_1", "6_1",
                "7_1", "8_1", "12_1"};
        for (String K : Keys) {
            Set<String> Texts = new HashSet<>();
            for (int n = 1; n <= 12; n++) {
                String T = PD.GetGeneralData(K + "_" + n);
                assertFalse(K + "_" + n, T.trim().isEmpty());
                Texts.add(T);
            }
            // Twelve distinct texts, one per house or sign number.
            assertEquals(K, 12, Texts.size());
        }
    }

    /**
     * The opening line, every maha dasa 1-9 and every maha/sub pair; sub-periods of one maha
     * dasa differ.
     */
    @Test
    public void dasaKeysGiveText() {
        // The key for the opening line.
        assertFalse(PredictionData.GetDasaData("20_20").trim().isEmpty());
        for (int d = 1; d <= 9; d++) {
            // The d_10 key gives the maha dasa's own text, and d_1 to d_9 give its sub-periods.
            assertFalse(PredictionData.GetDasaData(d + "_10").trim().isEmpty());
            Set<String> Texts = new HashSet<>();
            for (int e = 1; e <= 9; e++) {
                String T = PredictionData.GetDasaData(d + "_" + e);
                assertFalse(d + "_" + e, T.trim().isEmpty());
                Texts.add(T);
            }
            assertEquals(9, Texts.size());
        }
    }

    @Test
    public void panchangaTablesCoverTheirIndices() {
        PredictionData PD = new PredictionData();
        String[][] Tables = new String[][]{PD.StarData, PD.ThithiData, PD.KaranamData,
                PD.NitYogaData, PD.WeekData, PD.LgnaData};
        // In the order of Tables: 27 stars, 30 thithis, 11 karanas, 27 yogas, 7 weekdays, 12
        // lagnas.
        int[] Sizes = new int[]{27, 30, 11, 27, 7, 12};
        for (int i = 0; i < Tables.length; i++) {
            assertEquals(Sizes[i], Tables[i].length);
            for (String T : Tables[i]) {
                assertFalse(T.trim().isEmpty());
            }
        }
    }
}
